/*
 * Holds a process-wide DeviceState built from package metadata and Build fields, and publishes it
 * and the user id through two ObservableValue instances. It also carries helpers that edit a child
 * view's ConstraintLayout constraints, start Router routes with Int and Long extras, and handle
 * Kotlin value classes in reflection. initDeviceState must run before getCurrentState,
 * setAnalysisKeys or updateUserId, since those read the lateinit state and observables. Updates
 * replace the state with a copy rather than mutating it, then publish the new value. The unboxing
 * path chains receiverType to pick a type, unboxedClassOf to map it to a Java class, and
 * findUnboxMethod to find that class's unbox-impl method.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.vallenix.android.zebraenglish.episode.data.Episode
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.login.extra.LoginExtra

import java.lang.reflect.Method

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object AppStateManager {

    /**
     * Replaced wholesale by initDeviceState and by the copy calls in setAnalysisKeys and
     * updateUserId; reading it before initDeviceState throws UninitializedPropertyAccessException.
     */
    private lateinit var currentState: DeviceState
    /**
     * Stays false until the first initDeviceState; after that, later calls assign into the
     * existing observables instead of creating new ones, so anyone holding these objects keeps the
     * same instances.
     */
    var initialized = false
    lateinit var observable: ObservableValue<DeviceState>

    /**
     * Mirrors currentState.userId so the id can be observed on its own; set in initDeviceState and
     * updateUserId.
     */
    lateinit var userIdObservable: ObservableValue<Int>

    var loginExtra : LoginExtra? = null

    val lessonDetailKeys = arrayOf("lessonDetail", "id")

    /**
     * 在父布局为 ConstraintLayout 时修改当前 View 的约束
     */
    fun View.updateConstraints(block: (ConstraintSet, View) -> Unit) {
        // Does nothing when the parent is not a ConstraintLayout, including when the view has no
        // parent.
        val layout = parent as? ConstraintLayout ?: return
        // The set starts as a copy of the parent's current constraints, so the block only changes
        // what it needs, and nothing takes effect until applyTo.
        val set = ConstraintSet()
        set.clone(layout)
        block(set, this)
        set.applyTo(layout)
    }

    /**
     * 值类接收者需要先通过 unbox-impl 拆箱
     */
    fun unboxReceiver(receiver: Any?, descriptor: CallableMemberDescriptor): Any? {
        // Properties that pass ValueClassChecks.isUnderlyingProperty get the receiver back without
        // unboxing.
        if (descriptor is PropertyMemberDescriptor &&
            ValueClassChecks.isUnderlyingProperty(descriptor as VariableMemberDescriptor)
        ) {
            return receiver
        }
        // Returns the receiver as is when there is no receiver type or the type has no unboxed
        // class.
        val type = receiverType(descriptor) ?: return receiver
        val cls = unboxedClassOf(type) ?: return receiver
        return findUnboxMethod(cls, descriptor).invoke(receiver)
    }

    /**
     * 签名中出现值类时包装 caller
     */
    fun wrapCallerIfNeeded(
        caller: kotlin.reflect.jvm.internal.calls.a<*>,
        descriptor: kotlin.reflect.jvm.internal.impl.descriptors.e,
        isDefault: Boolean
    ): kotlin.reflect.jvm.internal.calls.a<*> {
        // Wrapping is needed when any of five checks holds: needsBoxedCaller, any entry of x0() or
        // e() with a value-class type, a value-class return classifier, or a value-class receiver
        // type; a null return type or receiver counts as false through the == true comparisons.
        val needsWrapping = ValueClassChecks.needsBoxedCaller(descriptor) ||
            descriptor.x0().any { ValueClassChecks.isValueClassType(it.type) } ||
            descriptor.e().any { ValueClassChecks.isValueClassType(it.type) } ||
            descriptor.returnType?.typeConstructor()?.classifier()?.let { ValueClassChecks.isValueClass(it) } == true ||
            receiverType(descriptor)?.let { ValueClassChecks.isValueClassType(it) } == true
        if (!needsWrapping) {
            return caller
        }
        return kotlin.reflect.jvm.internal.calls.e(caller, descriptor, isDefault)
    }

    fun getCurrentState(): DeviceState {
        return currentState
    }

    fun receiverType(descriptor: CallableMemberDescriptor): DescriptorType? {
        // Z() is checked first, then X(); when both are null there is no receiver type.
        val receiver = descriptor.Z()
        val containerReceiver = descriptor.X()
        if (receiver != null) {
            return receiver.type
        }
        if (containerReceiver != null) {
            // Descriptors of type c use the type from X(); others fall back to the default type of
            // d_4(), but only when that is a ClassNode.
            if (descriptor is kotlin.reflect.jvm.internal.impl.descriptors.c) {
                return containerReceiver.type
            }
            val container = descriptor.d_4() as? ClassNode
            if (container != null) {
                return container.defaultType()
            }
        }
        return null
    }

    fun findUnboxMethod(cls: Class<*>, descriptor: CallableMemberDescriptor): Method {
        // A missing unbox-impl method turns the NoSuchMethodException into
        // KotlinReflectionInternalError naming the class and descriptor.
        try {
            return cls.getDeclaredMethod("unbox-impl")
        } catch (e: NoSuchMethodException) {
            throw KotlinReflectionInternalError(
                "No unbox method found in inline class: " + cls + " (calling " + descriptor + ")"
            )
        }
    }

    /**
     * Returns one method per mangled field name, named unbox-impl-<name>, or null when the
     * normalized type is not a multi-field value class; fields a and b give unbox-impl-a and
     * unbox-impl-b.
     */
    fun findUnboxMethods(type: SimpleDescriptorType): List<Method>? {
        val fieldNames = mangledFieldNames(TypeMapping.normalize(type)) ?: return null
        val methodNames = fieldNames.map { "unbox-impl-$it" }
        val cls = ReflectClassUtils.toJavaClass(type.typeConstructor().classifier() as ClassNode)!!
        return methodNames.map { cls.getDeclaredMethod(it) }
    }

    /**
     * 多字段值类的字段名，嵌套字段以 "-" 连接
     */
    fun mangledFieldNames(type: SimpleDescriptorType): List<String>? {
        // Also the end of the recursion: a field whose type is not multi-field contributes just
        // its own name.
        if (!ValueClassChecks.isMultiFieldValueClassType(type)) {
            return null
        }
        val cls = type.typeConstructor().classifier() as ClassNode
        val shape = cls.valueClassShape() as? MultiFieldValueClassShape<SimpleDescriptorType>
        val result = ArrayList<String>()
        // A nested multi-field field contributes its flattened names prefixed by its own name and
        // "-". For example field p with fields x and y, followed by plain field q, yields [p-x,
        // p-y, q].
        for ((fieldName, fieldType) in shape!!.fields) {
            val nested = mangledFieldNames(fieldType)
            val names = nested?.map { fieldName.asString() + "-" + it } ?: listOf(fieldName.asString())
            result.addAll(names)
        }
        return result
    }

    /**
     * @param userId: 用户id
     * @param deviceId: 客户端设备id
     * @param hostAppVersion: App版本号
     * @param platform：平台枚举
     * @param extension: 其它辅助的参数
     */
    fun initDeviceState(
            context: Context,
            userId: Int,
            deviceId: String,
            hostAppVersion: String,
            platform: Int,
            extension: Map<String, String>
    ) {
        // Stays empty when the package is not found or has no apphub:buildId metadata;
        // NameNotFoundException is swallowed so initialization continues.
        var buildId = ""
        try {
            val applicationInfo =
                    context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            buildId = applicationInfo?.metaData?.getString("apphub:buildId") ?: ""
        } catch (_: PackageManager.NameNotFoundException) {
        }
        // OS release, model and manufacturer come from android.os.Build; the other fields come
        // from the arguments.
        var hostDeviceState = DeviceState(
                userId,
                deviceId,
                platform,
                Build.VERSION.RELEASE,
                hostAppVersion,
                Build.MODEL,
                Build.MANUFACTURER,
                extension,
                buildId = buildId
        )
        // Assigned before the branch so both paths publish the new state.
        currentState = hostDeviceState
        if (initialized) {
            observable.value = currentState
            userIdObservable.value = currentState.userId
        } else {
            observable = ObservableValue<DeviceState>(currentState)
            userIdObservable = ObservableValue<Int>(currentState.userId)
            initialized = true
        }
    }

    fun navigateToLetterAlphabet(context: Context?, missionId: Int, episode: Episode, index: Int, startTime: Long) {
        // putInt and putLong take the value before the key; episode_id is read from the Episode.
        Router.build("/chneng/LetterAlphabetActivity")
            .putInt(missionId, "mission_id")
            .putInt(episode.episodeId, "episode_id")
            .putInt(index, "index")
            .putLong(startTime, "start_time")
            .navigate(context)
    }

    fun navigateToGame(
        activity: YtkActivity?,
        missionId: Int,
        episodeId: Int,
        subject: Int,
        index: Int,
        startTime: Long,
    ) {
        // Same extras as navigateToLetterAlphabet, with episodeId passed directly and subject
        // added.
        Router.build("/chneng/GameActivity")
            .putInt(missionId, "mission_id")
            .putInt(episodeId, "episode_id")
            .putInt(subject, "subject")
            .putInt(index, "index")
            .putLong(startTime, "start_time")
            .navigate(activity)
    }

    /**
     * 值类对应的 Java 类，找不到时抛出异常
     */
    fun valueClassOf(declaration: DeclarationNode?): Class<*>? {
        // Only ClassNode declarations that pass isValueClass map to a Java class; any other
        // declaration, including null, yields null, and a value class with no resolvable Java
        // class throws.
        if (declaration is ClassNode && ValueClassChecks.isValueClass(declaration)) {
            return ReflectClassUtils.toJavaClass(declaration) ?: throw KotlinReflectionInternalError(
                "Class object for the class " + declaration.name +
                    " cannot be found (classId=" + DescriptorUtilsKt.f(declaration) + ")"
            )
        }
        return null
    }

    fun unboxedClassOf(type: DescriptorType): Class<*>? {
        // Returns the class when p.f(type) is false; otherwise it returns the class only if the
        // underlying type passes neither p.f nor d.F, and null in every other case.
        val cls = valueClassOf(type.typeConstructor().classifier()) ?: return null
        if (!kotlin.reflect.jvm.internal.impl.types.p.f(type)) {
            return cls
        }
        val underlying = ValueClassChecks.underlyingType(type) ?: return null
        if (!kotlin.reflect.jvm.internal.impl.types.p.f(underlying) &&
            !kotlin.reflect.jvm.internal.impl.builtins.d.F(underlying)
        ) {
            return cls
        }
        return null
    }

    fun navigateToMultiGame(
        activity: YtkActivity?,
        missionId: Int,
        episodeId: Int,
        subject: Int,
        index: Int,
        startTime: Long,
    ) {
        // Same extras as navigateToGame, routed to MultiGameActivity.
        Router.build("/chneng/MultiGameActivity")
            .putInt(missionId, "mission_id")
            .putInt(episodeId, "episode_id")
            .putInt(subject, "subject")
            .putInt(index, "index")
            .putLong(startTime, "start_time")
            .navigate(activity)
    }

    /**
     * Synchronized on the object together with updateUserId, so two concurrent updates cannot both
     * copy the same old state and lose one change.
     */
    @Synchronized
    fun setAnalysisKeys(analysisKeys:String){
        // Copies the extension map so the previous state's map is left unchanged; an existing
        // analysisKeys entry is overwritten.
        var extension = currentState.extension.toMutableMap()
        extension.put("analysisKeys", analysisKeys)
        currentState = currentState.copy(extension=extension)
        observable.post(currentState)
    }

    @Synchronized
    fun updateUserId(userId:Int){
        // Publishes the copied state, then the new id on userIdObservable; the extension map and
        // other fields carry over.
        currentState = currentState.copy(userId = userId)
        observable.post(currentState)
        userIdObservable.post(currentState.userId)
    }

}
