/*
 * Maps an address JSON object through Moshi into a mutable record and lets Android pass it between
 * components as a Parcelable. The parcel round trip depends on writeToParcel and createFromParcel
 * handling the same fields in the same order.
 */
package com.elvivik.noodles.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressEntity(
    @Json(name = "id") var id: Int = 0,
    @Json(name = "address") var address: String = "",
    @Json(name = "fullCityName") var fullCityName: String = "",
    @Json(name = "cityCode") var cityCode: String = "",
    @Json(name = "defaultFlag") var defaultFlag: Boolean = false,
    @Json(name = "fullAddress") var fullAddress: String = "",
    @Json(name = "mobile") var mobile: String = "",
    @Json(name = "name") var name: String = "",
    @Json(name = "userId") var userId: Int = 0
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them back positionally,
     * so any added or reordered field must change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(address)
        parcel.writeString(fullCityName)
        parcel.writeString(cityCode)
        // The flag travels as an int: true is written as 1, and on reading any nonzero value
        // becomes true.
        parcel.writeInt(if (defaultFlag) 1 else 0)
        parcel.writeString(fullAddress)
        parcel.writeString(mobile)
        parcel.writeString(name)
        parcel.writeInt(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressEntity> {
        override fun createFromParcel(parcel: Parcel): AddressEntity {
            // The four strings are read with !! because the matching properties are non-null
            // Strings and were written that way.
            return AddressEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AddressEntity?> {
            return arrayOfNulls(size)
        }
    }

}
