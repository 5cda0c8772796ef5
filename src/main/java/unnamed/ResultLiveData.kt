package unnamed

import androidx.lifecycle.MutableLiveData

/** A live result holder its owner may set and post to. */
class ResultLiveData<T> : MutableLiveData<T>()
