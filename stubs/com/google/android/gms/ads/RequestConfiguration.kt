// Stand-in for the Google Mobile Ads SDK, which no registry here serves:
// the global request settings, here only the test device ids.
package com.google.android.gms.ads

class RequestConfiguration private constructor(val testDeviceIds: List<String>) {

    class Builder {
        private var ids: List<String> = emptyList()

        fun setTestDeviceIds(testDeviceIds: List<String>): Builder = apply { ids = testDeviceIds.toList() }

        fun build(): RequestConfiguration = RequestConfiguration(ids)
    }
}
