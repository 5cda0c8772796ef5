package unnamed;

/** Base of list items such as ResourceItem; its users call no member of it. */
public interface BaseItem {
}
