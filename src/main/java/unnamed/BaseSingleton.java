package unnamed;

/** Base of SingletonHolder3; its users call no member of it. */
public class BaseSingleton {
}
