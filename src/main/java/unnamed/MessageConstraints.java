/*
 * Immutable pair of limits on line length and header count. DEFAULT sets both to -1.
 */
package unnamed;

public final class MessageConstraints implements Cloneable {
    public static final MessageConstraints DEFAULT = new MessageConstraints(-1, -1);
    
    public final int maxLineLength;
    public final int maxHeaderCount;

    public MessageConstraints(int maxLineLength, int maxHeaderCount) {
        this.maxLineLength = maxLineLength;
        this.maxHeaderCount = maxHeaderCount;
    }

    @Override 
    public final Object clone() throws CloneNotSupportedException {
        // A shallow Object.clone is a full copy here, since both fields are primitive ints.
        return (MessageConstraints) super.clone();
    }

    @Override
    public final String toString() {
        // For example, DEFAULT prints [maxLineLength=-1, maxHeaderCount=-1].
        StringBuilder sb = new StringBuilder();
        sb.append("[maxLineLength=");
        sb.append(this.maxLineLength);
        sb.append(", maxHeaderCount=");
        return sb.append(this.maxHeaderCount).append("]").toString();
    }
}
