/*
 * Binds each order to a list row: a source>target language label, looked up in a language list
 * cached as JSON in SPUtils, along with the status text and colour, the total amount, the order
 * number, an attachment list and a confirm-or-pay button. convert runs setTranslateType first,
 * then calls setOrderStatus, setAttachmentViewData and orderConfirmPayButton on the row's binding.
 * Each of those helpers picks its outcome by comparing the status Int's decimal text with
 * OrderType status strings. A non-empty fileName switches the attachment list to a name-filtered
 * file_list, and a tapped attachment is passed with its order to attachListener.
 */
package com.dorraria.woordee.iol8.adapter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.common.Constants
import com.dorraria.woordee.iol8.base.BaseViewBindingAdapter
import com.dorraria.woordee.iol8.base.ViewBindingHolder
import com.dorraria.woordee.iol8.data.LanguageModel
import com.dorraria.woordee.iol8.data.OriginFile
import com.dorraria.woordee.iol8.data.Status
import com.dorraria.woordee.iol8.data.order.OrderItemData
import com.dorraria.woordee.iol8.data.order.OrderType
import com.dorraria.woordee.iol8.databinding.OrderListItemBinding
import com.dorraria.woordee.iol8.utils.CalculateUtils
import com.dorraria.woordee.iol8.utils.orderConfirmPay
import com.dorraria.woordee.iol8.utils.orderStatus
import com.dorraria.woordee.iol8.utils.toRMB
import java.text.NumberFormat

/**
 * mContext supplies the colour resources for every bind, and fileName is the substring used to
 * filter attachments; an empty fileName shows the unfiltered lists.
 */
class OrderAdapter(
    var mContext: Context,
    var fileName: String,
    private val attachListener: (data: OrderItemData, file: OriginFile) -> Unit
) :
    BaseViewBindingAdapter<OrderItemData, OrderListItemBinding>() {

    /**
     * Both short names are shared by all rows and reset by setTranslateType on each bind, so they
     * hold only the names for the order bound last.
     */
    private var sourceShortName = ""
    private var targetShortName = ""
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): OrderListItemBinding {
        return OrderListItemBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: ViewBindingHolder<OrderListItemBinding>, orderItemData: OrderItemData) {
        Log.e("OrderAdapter", "translationAttachments===" + orderItemData)
        val status: Status? = orderItemData.status
        val orderItemStatus: Int? = status?.value
        //从本地获取语言列表
        val languageJson = SPUtils.getInstance().getString(Constants.LANGUAGE)
        // The anonymous TypeToken subclass keeps the List<LanguageModel> type argument, so Gson
        // builds LanguageModel objects; the list is read and parsed again on every bind.
        val gsonType = object : TypeToken<List<LanguageModel>>() {}.type
        var languageModels: List<LanguageModel>? =
            GsonUtils.fromJson<List<LanguageModel>?>(languageJson, gsonType)
        Log.e("OrderAdapter", "languageModels===" + languageModels)
        setTranslateType(languageModels, orderItemData, holder)
        Log.e("OrderAdapter", languageModels.toString())
        holder.viewBinding.apply {
            // With a null status the let gives null, and toString then gives the text "null".
            tvOrderStatus.text = orderItemStatus?.let { it.orderStatus }.toString()
            // The two amounts are combined by CalculateUtils.add and divided by 100.0, so amounts
            // of 12000 and 300 give 123.0.
            val totalAmount: Double = CalculateUtils.add(
                orderItemData.order_amount,
                orderItemData.adjust_amount
            ) / 100.0


            // Grouping is off, so 12345.5 prints as "12345.5" and not "12,345.5"; this formatter
            // keeps at most three fraction digits.
            val nf: NumberFormat = NumberFormat.getInstance()
            nf.setGroupingUsed(false)

            tvOrderAmount.text = nf.format(totalAmount).toRMB

            tvOrderNumber.text = orderItemData.order_no
            setOrderStatus(this, orderItemStatus)
            setAttachmentViewData(this, orderItemStatus, orderItemData)
            orderConfirmPayButton(this, orderItemStatus)
        }
    }

    //设置语言
    private fun setTranslateType(
        languageModels: List<LanguageModel>?,
        orderItemData: OrderItemData,
        holder: ViewBindingHolder<OrderListItemBinding>
    ) {
        // The short names are cleared for each order, so a language that is not in the list shows
        // no name; the label is rewritten on each pass of the loop, so the final text reflects
        // the whole list.
        sourceShortName = ""
        targetShortName = ""
        // A null or empty list never writes the label, so the row keeps whatever text it already
        // had.
        languageModels?.let {
            for (model in it) {
                if (model.t_lan == orderItemData.source_lan) {
                    // The !! throws if a matching language has no short name; if the source
                    // matches short name "EN" and the target matches "ZH", the label ends as
                    // EN>ZH.
                    sourceShortName = model.name_short!!
                }
                if (model.t_lan == orderItemData.target_lan) {
                    targetShortName = model.name_short!!
                }
                holder.viewBinding.tvTranslationType.text =
                    sourceShortName + ">" + targetShortName
            }
        }
    }

    //订单待支付
    private fun orderConfirmPayButton(binding: OrderListItemBinding, orderItemStatus: Int?) {
        // Only the waiting-for-pay and waiting-for-confirm statuses show the button, labelled with
        // the orderConfirmPay text for that status; a status in neither group leaves the
        // visibility from the row's earlier bind.
        if (orderItemStatus.toString() == OrderType.WAIT_PAY.status ||
            orderItemStatus.toString() == OrderType.WAIT_CONFIRM.status
        ) {
            binding.orderConfirmPay.visibility = View.VISIBLE
            binding.tvConfirmOrPay.text =
                (orderItemStatus?.let { it.orderConfirmPay }).toString()
        } else if (orderItemStatus.toString() == OrderType.WAIT_DEAL.status
            || orderItemStatus.toString() == OrderType.DEALING.status
            || orderItemStatus.toString() == OrderType.COMPLETED.status
            || orderItemStatus.toString() == OrderType.CANCEL.status
        ) {
            binding.orderConfirmPay.visibility = View.GONE
        }
    }

    /**
     * Open statuses share one colour, while completed and cancelled share another; any other
     * status keeps the row's earlier colour.
     */
    private fun setOrderStatus(binding: OrderListItemBinding, orderItemStatus: Int?) {
        if (orderItemStatus.toString() == OrderType.WAIT_DEAL.status
            || orderItemStatus.toString() == OrderType.WAIT_PAY.status
            || orderItemStatus.toString() == OrderType.DEALING.status
            || orderItemStatus.toString() == OrderType.WAIT_CONFIRM.status
        ) {
            binding.tvOrderStatus.setTextColor(mContext.resources.getColor(R.color.color_ff9627))

        } else if (orderItemStatus.toString() == OrderType.COMPLETED.status) {
            binding.tvOrderStatus.setTextColor(mContext.resources.getColor(R.color.color_3f5770))
        } else if (orderItemStatus.toString() == OrderType.CANCEL.status) {
            binding.tvOrderStatus.setTextColor(mContext.resources.getColor(R.color.color_3f5770))
        }
    }

    /*
    * 设置附件列表
    * */
    private fun setAttachmentViewData(
        binding: OrderListItemBinding,
        orderItemStatus: Int?,
        orderItemData: OrderItemData
    ) {
        // The first group shows origin_files with the original label, and waiting-for-confirm and
        // completed show final_files with the translation label and a different colour pair; with
        // a non-empty fileName, both groups show the filtered file_list instead.
        if (orderItemStatus.toString() == OrderType.WAIT_PAY.status ||
            orderItemStatus.toString() == OrderType.WAIT_DEAL.status ||
            orderItemStatus.toString() == OrderType.DEALING.status ||
            orderItemStatus.toString() == OrderType.CANCEL.status
        ) {
            if (!TextUtils.isEmpty(fileName)) {
                setFileListFilterName(binding, orderItemData.file_list)
            } else {
                binding.attachmentView.setList(orderItemData.origin_files)
            }
            binding.tvManuscript.text = StringUtils.getString(R.string.original)
            binding.tvManuscript.setTextColor(
                mContext.resources.getColor(
                    R.color.color_3f5770
                )
            )
            binding.slTranslationStatus.setLayoutBackground(
                mContext.resources.getColor(
                    R.color.color_e7edf3
                )
            )

        } else if (orderItemStatus.toString() == OrderType.WAIT_CONFIRM.status ||
            orderItemStatus.toString() == OrderType.COMPLETED.status
        ) {
            if (!TextUtils.isEmpty(fileName)) {
                setFileListFilterName(binding, orderItemData.file_list)
            } else {
                binding.attachmentView.setList(orderItemData.final_files)
            }
            binding.tvManuscript.text = StringUtils.getString(R.string.translation)
            binding.tvManuscript.setTextColor(
                mContext.resources.getColor(
                    R.color.color_0c82ff
                )
            )
            binding.slTranslationStatus.setLayoutBackground(
                mContext.resources.getColor(
                    R.color.color_daebff
                )
            )
        }
        // Refreshes after either setList above; a status outside both groups leaves whatever list
        // the view already held.
        binding.attachmentView.notifyDataSetChanged()
        // A null tapped item calls the view's notifyDataSetChanged(true); any other file is passed
        // with this row's order to attachListener.
        binding.attachmentView.setOnItemClickListener { _, data ->

            if (data == null) {
                binding.attachmentView.notifyDataSetChanged(true)
            } else {
                attachListener(orderItemData, data)
            }

        }
    }

    /**
     * Keeps files whose name contains fileName, case-sensitively: fileName "report" keeps
     * "report_v2.docx" but not "Report.docx". A null list is passed to setList as null.
     */
    private fun setFileListFilterName(
        binding: OrderListItemBinding,
        fileList: List<OriginFile>?
    ) {
        if (fileList != null) {
            val originFiles: MutableList<OriginFile> =
                mutableListOf()
            for (originFile: OriginFile in fileList) {
                // A file with a null or empty name is skipped.
                if (originFile.name.isNullOrEmpty()) {
                    continue
                } else if (originFile.name!!.contains(fileName)) {
                    originFiles.add(originFile)

                }
            }

            binding.attachmentView.setList(originFiles)
        } else {
            binding.attachmentView.setList(fileList)
        }
    }
}
