// Stand-in for the Google Mobile Ads SDK, which no registry here serves:
// a request that keeps the network extras added to it.
package com.google.android.gms.ads

import android.os.Bundle

class AdRequest private constructor(private val networkExtras: Map<Class<*>, Bundle>) {

    fun getNetworkExtrasBundle(adapterClass: Class<*>): Bundle? = networkExtras[adapterClass]

    class Builder {
        private val networkExtras = mutableMapOf<Class<*>, Bundle>()

        fun addNetworkExtrasBundle(adapterClass: Class<*>, extras: Bundle): Builder =
            apply { networkExtras[adapterClass] = extras }

        fun build(): AdRequest = AdRequest(networkExtras.toMap())
    }
}
