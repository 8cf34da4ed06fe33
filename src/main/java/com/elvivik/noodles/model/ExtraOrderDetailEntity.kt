/*
 * Packs a shop id, a delivery address and a list of SKU lines into a Parcel by hand; the default
 * values give an empty order.
 */
package com.elvivik.noodles.model

import android.os.Parcel
import android.os.Parcelable

data class ExtraOrderDetailEntity(
        var shopId:Int = 0,
        var userAddress: AddressEntity = AddressEntity(),
        var skuList:List<SkuListEntity> = arrayListOf()
) : Parcelable{
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(shopId)
                // The address writes its fields inline, so createFromParcel must read them at this
                // same point through AddressEntity.CREATOR.
                userAddress.writeToParcel(parcel, flags)
               // The SKU count goes before the items so the reader knows how many to read back; an
               // empty list writes only 0.
               parcel.writeInt(skuList.size)
                for(index in skuList){
                        index.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ExtraOrderDetailEntity> {
                override fun createFromParcel(parcel: Parcel): ExtraOrderDetailEntity {
                        val shopId=parcel.readInt()
                        val userAddress=AddressEntity.CREATOR.createFromParcel(parcel)
                        val skuList= arrayListOf<SkuListEntity>()
                        val size=parcel.readInt()
                        repeat(size){
                                // Each SKU is rebuilt with the parcelize-generated creator, which
                                // pairs with the writeToParcel call made on each item; the read
                                // order must match the write order.
                                skuList.add(kotlinx.parcelize.parcelableCreator<SkuListEntity>().createFromParcel(parcel))
                        }
                        return ExtraOrderDetailEntity(shopId,userAddress,skuList)
                }

                override fun newArray(size: Int): Array<ExtraOrderDetailEntity?> {
                        return arrayOfNulls(size)
                }
        }

}
