/*
 * Carries an option's text, its SelectType and whether it is selected, and can be cloned or sent
 * through a Parcel, where writeToParcel and Creator must keep the same field order: content, enum
 * name, then the flag as 0 or 1.
 */
package com.dorraria.woordee.iol8.data

import android.os.Parcel
import android.os.Parcelable
import com.dorraria.woordee.iol8.utils.orderTextToValue

class ItemSelect(
    val content: String,
    var selectType: SelectType = SelectType.SINGLE,
    var isSelect: Boolean = false
) : Cloneable, Parcelable {

    /**
     * Builds a new ItemSelect from the same fields when super.clone throws or returns another
     * type.
     */
    public override fun clone(): ItemSelect {
        return try {
            super.clone() as? ItemSelect ?: ItemSelect(content, selectType, isSelect)
        } catch (e: CloneNotSupportedException) {
            ItemSelect(content, selectType, isSelect)
        }
    }

    fun getServiceValue() = content.orderTextToValue

    class Creator : Parcelable.Creator<ItemSelect> {
        /**
         * valueOf throws if the stored name matches no SelectType constant.
         */
        override fun createFromParcel(parcel: Parcel) = ItemSelect(
            parcel.readString()!!,
            SelectType.valueOf(parcel.readString()!!),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<ItemSelect>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(selectType.name)
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemSelect> = Creator()
    }
}
