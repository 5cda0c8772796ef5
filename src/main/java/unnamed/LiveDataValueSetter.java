package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Writes an Integer value into a MutableLiveData.
 */
public interface LiveDataValueSetter {
    void setLiveValue(MutableLiveData liveData, Integer value);
}
