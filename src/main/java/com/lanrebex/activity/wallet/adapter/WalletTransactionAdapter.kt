/*
 * Shows wallet transactions in a RecyclerView, one row per entry of listData. onCreateViewHolder
 * inflates the row, and ViewHolder caches its four text views. onBindViewHolder fills those views
 * with the transaction type and a rupee-prefixed amount, green for add_wallet and red otherwise.
 * It also shows a day-month date and a 12-hour time parsed from createdAt.
 */
package com.lanrebex.activity.wallet.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.activity.wallet.model.Data
import com.lanrebex.views.BoldTextView
import com.lanrebex.views.RegularTextView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.StringTokenizer
import java.util.TimeZone

class WalletTransactionAdapter(
    val mContext: Context,
    val listData: List<Data>,
) : RecyclerView.Adapter<WalletTransactionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_wallet_transction, parent, false))
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvWalletTransactionType.text = listData[position].transactionType
        holder.tvWalletPayment.text = "\u20B9 " + this.listData[position].payment

        // The match ignores case, so ADD_WALLET is also green; a null type is unequal and gets
        // red.
        if (listData[position].transactionType.equals("add_wallet", true)) {
            holder.tvWalletPayment.setTextColor(
                ContextCompat.getColorStateList(mContext, R.color.green))
        } else {
            holder.tvWalletPayment.setTextColor(
                ContextCompat.getColorStateList(mContext, R.color.red))
        }

        val firstIndexCreatedAt = listData[position].createdAt
        // These tokens are discarded, but nextToken throws NoSuchElementException when createdAt
        // has fewer than two whitespace-separated tokens.
        val strTok = StringTokenizer(firstIndexCreatedAt)
        // createdAt is expected to hold a date token followed by a time token
        strTok.nextToken()
        strTok.nextToken()

        val shortMonth: SimpleDateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
        val time12hr: SimpleDateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

        val fullDate: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        // Parsing and formatting both use the device zone, so the shown clock time is the stored
        // one with no offset.
        fullDate.timeZone = TimeZone.getDefault()

        // Text not matching the pattern throws ParseException. For example, 14:30:00 on day 05 of
        // month 01 shows as 05 Jan and 02:30 PM under an English locale.
        val orderDate: Date = fullDate.parse(listData[position].createdAt!!)!!

        val date = shortMonth.format(orderDate)
        val time = time12hr.format(orderDate)

        holder.tvWalletTransactionDate.text = date.toString()
        holder.tvWalletTransactionTime.text = time.toString()

        holder.itemView.setOnClickListener {
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * The row layout must hold these ids with these view types, or the assignment fails when the
     * row is created.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvWalletTransactionType: BoldTextView = itemView.findViewById(R.id.tv_wallet_transaction_type)
        var tvWalletPayment: BoldTextView = itemView.findViewById(R.id.tv_wallet_payment)
        val tvWalletTransactionDate: RegularTextView = itemView.findViewById(R.id.tv_wallet_transaction_date)
        val tvWalletTransactionTime: RegularTextView = itemView.findViewById(R.id.tv_wallet_transaction_time)
    }
}
