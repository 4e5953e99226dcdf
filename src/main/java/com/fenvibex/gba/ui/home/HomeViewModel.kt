package com.fenvibex.gba.ui.home

import android.util.Log
import androidx.lifecycle.q
import app.viewmodel.b_2
import com.fenvibex.gba.remote.ApiRepository
import d.a.i_2
import d.a.s.a

class HomeViewModel : b_2() {

    private val tag = HomeViewModel::class.java.simpleName

    val settingData = q<BasicSettingModel>()
    val adData = q<List<ADModel>>()

    // Takes the first ad out of each zipped result list.
    @Suppress("UNCHECKED_CAST")
    private fun flattenFirstAds(args: Array<Any>): List<ADModel> = args
        .map { (it as ArrayList<ADModel>)[0] }
        .toList()

    fun loadAds(ads: ArrayList<ADs>) {
        // One request per entry, in the same order as ads.
        val observable = ads.map { ApiRepository.getAdList(it.ad) }
        // Keeps only the first ad of each result list; an empty list throws
        // IndexOutOfBoundsException inside the combiner.
        val result = i_2.g(observable) { args: Array<Any> -> flattenFirstAds(args) }

        f(result, object : a<List<ADModel>> {
            // Errors are dropped, so adData keeps its previous value on failure.
            override fun b(e: Throwable) {}

            override fun a(t: List<ADModel>) {
                adData.j(t)
            }
        })
    }

    fun loadBasicSetting() {
        f(ApiRepository.getBasicSetting(), object : a<BasicSettingModel> {
            override fun b(e: Throwable) {
                // Logs only the cause's message; with no cause this logs the text "null".
                Log.e(tag, e.cause?.message.toString())
            }

            override fun a(t: BasicSettingModel) {
                settingData.j(t)
            }
        })
    }

    fun sendKpi() {
        f(ApiRepository.fetchUbasData(), object : a<Any> {
            override fun a(t: Any) {
                Log.d(tag, "sendKPI onSuccess")
            }

            override fun b(e: Throwable) {
                Log.d(tag, "sendKPI onError : $e")
            }

        })
    }
}
