/*
 * Base for package fragment declarations: it hands the short name of the qualified name up as the
 * declaration name, with empty annotations and no source, and sends visitors to
 * visitPackageFragment.
 */
package unnamed

abstract class AbstractPackageFragment(
    module: ModuleClassId,
    private val fqName: QualifiedName
) :
    NonRootDeclaration(module, DeclarationAnnotations.Companion.EMPTY, fqName.shortName(), DeclarationSource.NONE),
    PackageFragment {

    final override fun getFqName(): QualifiedName = fqName
    override fun getSource(): DeclarationSource = DeclarationSource.NONE
    /**
     * Built once at construction, so toString returns the same text for the object's whole life.
     */
    public val description: String = "package ${fqName} of $module"

    final override fun <R, D> accept(visitor: DeclarationVisitor<R, D>, data: D): R =
        visitor.visitPackageFragment(this, data)

    override fun toString(): String = description

    final override fun getContainingDeclaration(): ModuleClassId = super.getContainingDeclaration() as ModuleClassId
}
