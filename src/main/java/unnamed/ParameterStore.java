/*
 * Deprecated key-value parameter contract with typed getters that take fallback defaults and
 * setters that return the store so calls can be chained.
 */
package unnamed;

/**
 * 参数储存
 */
@Deprecated
public interface ParameterStore {

    boolean isParameterFalse(String key);

    boolean isParameterTrue(String key);

    int getIntParameter(String key, int defValue);

    long getLongParameter(String key, long defValue);

    boolean getBooleanParameter(String key, boolean defValue);

    /**
     * Untyped access, so callers must cast the result themselves.
     */
    Object getParameter(String key);

    ParameterStore setIntParameter(String key, int value);

    ParameterStore setLongParameter(String key, long value);

    ParameterStore setBooleanParameter(String key, boolean value);

    ParameterStore setParameter(String key, Object value);

}
