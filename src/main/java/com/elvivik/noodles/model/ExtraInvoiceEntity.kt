/*
 * Carries a total price and a list of order ids through a Parcel, with the fields written and read
 * by hand.
 */
package com.elvivik.noodles.model

import android.os.Parcel
import android.os.Parcelable

data class ExtraInvoiceEntity(
        var totalPrice:Double,
        var orderIdList:List<Int>
) : Parcelable{
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(totalPrice)
                // The count goes before the ids so createFromParcel knows how many ints to read;
                // for example, ids [3, 7] write 2, then 3, then 7.
                parcel.writeInt(orderIdList.size)
                for (index in orderIdList){
                        parcel.writeInt(index)
                }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ExtraInvoiceEntity> {
                override fun createFromParcel(parcel: Parcel): ExtraInvoiceEntity {
                        // Reads must follow the exact write order: the double first, then the
                        // count, then that many ints.
                        val totalPrice=parcel.readDouble()
                        val size=parcel.readInt()
                        val orderIdListTemp = arrayListOf<Int>()
                        repeat(size){
                                orderIdListTemp.add(parcel.readInt())
                        }
                       return ExtraInvoiceEntity(totalPrice,orderIdListTemp)
                }

                override fun newArray(size: Int): Array<ExtraInvoiceEntity?> {
                        return arrayOfNulls(size)
                }
        }

}
