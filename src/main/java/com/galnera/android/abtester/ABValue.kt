package com.galnera.android.abtester

import android.os.Parcel
import android.os.Parcelable

/**
 * The stored plan of one experiment: its plan type (an ABTestType value) and the plan's data as
 * the server sent it (a JSON text the caller parses).
 */
data class ABValue(val planType: Int, val value: String?) : Parcelable {

    /**
     * Fields are read in the order writeToParcel writes them, int then string; the two must change
     * together.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(planType)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ABValue> {
        override fun createFromParcel(parcel: Parcel): ABValue = ABValue(parcel)

        /**
         * The items start as null and are filled by the framework.
         */
        override fun newArray(size: Int): Array<ABValue?> = arrayOfNulls(size)
    }
}
