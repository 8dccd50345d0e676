/*
 * Stores A/B test values in the ABTestKV store and pushes changes to per-key observers.
 * configuration must run first; put writes and then notifies; observe registers a wrapper that
 * remembers the last value delivered.
 */
package com.galnera.android.abtester

import android.content.Context
import com.galnera.android.abtester.observer.Observer
import com.galnera.android.abtester.observer.ObserverWrapper

object ABTester {
    private val KV = ABTestKV.newInstance()
    /**
     * Observer wrappers per key; a key stays mapped even after its last observer is disposed.
     */
    private val observers = mutableMapOf<String,MutableList<ObserverWrapper>>()

    @JvmStatic
    fun configuration(context: Context,configuration: Configuration = Configuration()){
        KV.configuration(context,configuration)
    }

    @JvmStatic
    fun configuration(context: Context){
        configuration(context, Configuration())
    }

    @JvmStatic
    fun put(key:String,value:ABValue?){
        KV.getKV().encode(key,value)
        notifyObserver(key,value)
    }

    @JvmStatic
    fun get(key:String):ABValue?{
        return KV.getKV().decodeParcelable(key,ABValue::class.java)
    }

    @JvmStatic
    fun getAllKeys():List<String>{
        // allKeys can return null, which becomes an empty list.
        return KV.getKV().allKeys()?.asList() ?: emptyList()
    }

    @JvmStatic
    fun remove(key: String){
        KV.getKV().remove(key)
    }

    @JvmStatic
    fun removeAll(){
        KV.getKV().clearAll()
    }

    @JvmStatic
    fun observe(key:String, observer: Observer){
        if(!observers.containsKey(key)) observers[key] = mutableListOf()
        addObserverIfNeeded(key, observer)
    }

    @JvmStatic
    fun dispose(key: String, observer: Observer){
        if(observers.containsKey(key) && !observers[key].isNullOrEmpty()){
            val foundObserver = observers[key]!!.find { it.observer == observer }
            if(foundObserver != null) observers[key]!!.remove(foundObserver)
        }
    }

    /**
     * Observers match by equals, so registering the same one twice does nothing; a new one is
     * called with the stored value before it joins the list, and that value becomes its baseline.
     */
    private fun addObserverIfNeeded(key:String, observer: Observer){
        val has = observers[key]!!.find { it.observer == observer} != null
        if(has)return
        val newObserverInfo = ObserverWrapper(key,observer)
        newObserverInfo.data = get(key)
        observer.onChanged(newObserverInfo.data)
        observers[key]!!.add(newObserverInfo)
    }

    private fun notifyObserver(key: String, value: ABValue?){
        if(observers.containsKey(key)){
            observers[key]?.forEach {
                if(it.data == null && value == null)return@forEach
                // Skips observers whose last value equals the new one; for example, one holding v1
                // ignores put(key, v1), while put(key, v2) sets its data to v2 and calls
                // onChanged(v2).
                if(it.data == value)return@forEach
                it.data = value
                it.observer.onChanged(value)
            }
        }
    }
}
