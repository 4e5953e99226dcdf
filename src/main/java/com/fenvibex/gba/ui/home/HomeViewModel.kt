/*
 * Fetches ads and basic settings through the repository and publishes each successful result to a
 * LiveData field that callers observe, while failures are only logged. Each load hands its Single
 * and an observer to subscribeSingle from SingleViewModel, which owns the subscription. sendKpi
 * fires a request whose outcome is only logged.
 */
package com.fenvibex.gba.ui.home

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.viewmodel.SingleViewModel
import com.fenvibex.gba.remote.ApiRepository
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class HomeViewModel : SingleViewModel() {

    private val tag = HomeViewModel::class.java.simpleName

    val settingData = MutableLiveData<BasicSettingModel>()
    val adData = MutableLiveData<List<ADModel>>()

    // Takes the first ad out of each zipped result list.
    @Suppress("UNCHECKED_CAST")
    private fun flattenFirstAds(args: Array<Any>): List<ADModel> = args
        .mapNotNull { (it as ArrayList<ADModel>).firstOrNull() }
        .toList()

    fun loadAds(ads: ArrayList<ADs>) {
        // One request per ADs entry, keyed by its ad field, in list order.
        val observable = ads.map { ApiRepository.INSTANCE.getAdList(it.ad) }
        // Keeps only the first ad of each result list; an empty list adds none.
        val result = Single.zip(observable) { args: Array<Any> -> flattenFirstAds(args) }

        subscribeSingle(result, object : DisposableSingleObserver<List<ADModel>>() {
            // adData keeps its previous value on failure.
            override fun onError(e: Throwable) {
                Log.e(tag, e.toString())
            }

            override fun onSuccess(t: List<ADModel>) {
                // Replaces the whole list, so with three requests and one empty result the
                // observers see two ads.
                adData.value = t
            }
        })
    }

    fun loadBasicSetting() {
        subscribeSingle(ApiRepository.INSTANCE.getBasicSetting(), object : DisposableSingleObserver<BasicSettingModel>() {
            override fun onError(e: Throwable) {
                // Logs only the cause's message, so an error without a cause logs the text null.
                Log.e(tag, e.cause?.message.toString())
            }

            override fun onSuccess(t: BasicSettingModel) {
                settingData.value = t
            }
        })
    }

    fun sendKpi() {
        subscribeSingle(ApiRepository.INSTANCE.fetchUbasData(), object : DisposableSingleObserver<Any>() {
            override fun onSuccess(t: Any) {
                Log.d(tag, "sendKPI onSuccess")
            }

            override fun onError(e: Throwable) {
                Log.d(tag, "sendKPI onError : $e")
            }

        })
    }
}
