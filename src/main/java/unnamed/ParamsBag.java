/*
 * Contract for a mutable set of named parameters: typed getters fall back to the given default,
 * and setters return the bag so that calls can be chained.
 */
package unnamed;

@Deprecated
public interface ParamsBag {

    Object getParameter(String aParam);

    ParamsBag setParameter(String aParam, Object aObj);

    long getLongParameter(String aParam, long aDef);

    ParamsBag setLongParameter(String aParam, long aParamValue);

    int getIntParameter(String aParam, int aDef);

    ParamsBag setIntParameter(String aParam, int aParamValue);

    boolean getBooleanParameter(String aParam, boolean aDef);

    ParamsBag setBooleanParameter(String aParam, boolean aParamValue);

    boolean isParameterTrue(String aParam);

    boolean isParameterFalse(String aParam);

}
