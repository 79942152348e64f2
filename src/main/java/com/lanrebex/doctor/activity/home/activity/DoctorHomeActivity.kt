/*
 * Hosts the doctor's main screen, which is a fragment container with a three-item bottom bar that
 * swaps fragments in it. On creation the layout is inflated, click listeners are set and the home
 * tab is highlighted, and the home fragment is added only if the container is empty. Each bar tap
 * recolours the bar through resetBottom and loads a new fragment through loadFragment. The first
 * fragment is added without a back-stack entry, and later ones replace it with an entry. Back
 * presses and onBack lead to a dialog whose confirm button closes the task's activities.
 */
package com.lanrebex.doctor.activity.home.activity

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lanrebex.R
import com.lanrebex.databinding.ActivityDoctorHomeBinding
import com.lanrebex.doctor.activity.home.fragment.DoctorAppointmentFragment
import com.lanrebex.doctor.activity.home.fragment.DoctorHomeFragment
import com.lanrebex.doctor.activity.home.fragment.DoctorProfileFragment
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils

class DoctorHomeActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Set in onCreate, and every other method unwraps it with !!, so none of them may run before
     * onCreate.
     */
    var binding: ActivityDoctorHomeBinding? = null
    /**
     * Set to this in init before resetBottom runs, because resetBottom and exitAppPopup both need
     * it non-null.
     */
    var mActivity: Activity? = null
    private var preference: Preference? = null
    /**
     * Tag of the most recently loaded fragment, written by loadFragment.
     */
    private var tag: String = ""
    /**
     * True until the first fragment is placed. While it is true, loadFragment adds instead of
     * replacing and skips the back stack.
     */
    private var isFirstTime = true
    var vendorId = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorHomeBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        init()
    }

    /**
     * Shows the exit dialog only when a DoctorHomeFragment is among the current fragments. With
     * any other fragment showing, nothing happens here.
     */
    override fun onBackPressed() {
        val fragmentList: List<Fragment> = supportFragmentManager.fragments
        if (fragmentList.size > 0) {
            for (fragment in fragmentList) {
                if (fragment is DoctorHomeFragment) {
                    exitAppPopup()
                }
            }
        }
    }

    /**
     * Pops one back-stack entry if there is one, and asks to exit when the back stack is empty.
     * Errors from the fragment manager are logged, not thrown.
     */
    fun onBack()
    {
        try {
        if (supportFragmentManager.backStackEntryCount == 0) {
            exitAppPopup()
            } else {
                supportFragmentManager.popBackStack()
        }
        } catch (e : Exception) {
            e.printStackTrace()
            Log.e("HomeActivity", "onBack: "+e.toString() )
        }
    }

    private fun init() {
        mActivity = this;
        setUpClickListener()
        // The home tab is highlighted before the first fragment loads, so the bar matches the
        // opening screen.
        resetBottom("icon2")
        // A fragment already in the container means one was restored, as after recreation from
        // saved state. In that case only the flag is cleared, so no duplicate home fragment is
        // added.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) != null) {
            isFirstTime = false
        } else {
            var name = DoctorHomeFragment::class.java.name
            var fragment = DoctorHomeFragment.newInstance()
            loadFragment(name, fragment!!)
        }
    }

    private fun setUpClickListener() {
        binding!!.bottomMenuLay1.setOnClickListener(this)
        binding!!.bottomMenuLay2.setOnClickListener(this)
        binding!!.bottomMenuLay3.setOnClickListener(this)
    }

    /**
     * Clears the fragment's arguments, then commits one transaction and runs it at once, so the
     * new fragment is in the container when this returns. For example, the first call (from init)
     * adds the home fragment with no back-stack entry. A later tab tap replaces it and pushes an
     * entry named by tag, so onBack can pop back to the previous tab.
     */
    private fun loadFragment(tag: String, fragment: Fragment) {
        fragment.arguments = null
        val transaction = supportFragmentManager.beginTransaction()
        // If a fragment is already registered under this tag, a separate remove transaction on the
        // passed fragment is committed before the main one.
        val fragmentPrevious = supportFragmentManager.findFragmentByTag(tag)
        if (fragmentPrevious != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
        if (isFirstTime)
            transaction.add(R.id.fragment_container, fragment)
        else
            transaction.replace(R.id.fragment_container, fragment)
        if (!isFirstTime) {
            this.tag = tag
            transaction.addToBackStack(tag)
        } else {
            this.tag = tag
            isFirstTime = false
        }
        transaction.commit()
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Builds a title-less dialog on a transparent window. Tapping outside it or on Cancel
     * dismisses it. Yes hides the keyboard and finishes this activity plus those below it in the
     * task with the same affinity. Any exception while building the dialog is printed, and the
     * dialog is not shown.
     */
    fun exitAppPopup(){
        try {
            val dialog = Dialog(mActivity!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_doctor_exit)
            val window: Window = dialog.getWindow()!!
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(true)
            val tvMessage = dialog.findViewById<View>(R.id.tv_message) as TextView
            tvMessage.text = getString(R.string.exit_message)
            val btnCancel =
                dialog.findViewById<View>(R.id.btn_nexgen_doctor_cancel_exit) as Button
            val btnYes =
                dialog.findViewById<View>(R.id.btn_nexgen_doctor_yes_exit) as Button
            btnCancel.setOnClickListener { dialog.dismiss() }
            btnYes.setOnClickListener {
                Utils.hideKeyboard(mActivity!!)
                finishAffinity()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                dialog.dismiss()
            }
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Paints every bar icon and label black, then tints the one named by type with colorAccent.
     * For example, "icon3" colours only the third item, and an unknown string leaves all three
     * black.
     */
    fun resetBottom(type: String) {
        binding!!.ivBottomMenu1.setBackgroundTintList(
            ContextCompat.getColorStateList(
                mActivity!!,
                R.color.black
            )
        )
        binding!!.ivBottomMenu2.setBackgroundTintList(
            ContextCompat.getColorStateList(
                mActivity!!,
                R.color.black
            )
        )
        binding!!.ivBottomMenu3.setBackgroundTintList(
            ContextCompat.getColorStateList(
                mActivity!!,
                R.color.black
            )
        )
        binding!!.tvBottomMenu1.setTextColor(
            ContextCompat.getColorStateList(
                mActivity!!,
                R.color.black
            )
        )
        binding!!.tvBottomMenu2.setTextColor(
            ContextCompat.getColorStateList(
                mActivity!!,
                R.color.black
            )
        )
        binding!!.tvBottomMenu3.setTextColor(
            ContextCompat.getColorStateList(
                mActivity!!,
                R.color.black
            )
        )
        when (type) {
            "icon1" -> {
                binding!!.ivBottomMenu1.setBackgroundTintList(
                    ContextCompat.getColorStateList(
                        mActivity!!,
                        R.color.colorAccent
                    )
                )
                binding!!.tvBottomMenu1.setTextColor(
                    ContextCompat.getColorStateList(
                        mActivity!!,
                        R.color.colorAccent
                    )
                )
            }
            "icon2" -> {
                binding!!.ivBottomMenu2.setBackgroundTintList(
                    ContextCompat.getColorStateList(
                        mActivity!!,
                        R.color.colorAccent
                    )
                )
                binding!!.tvBottomMenu2.setTextColor(
                    ContextCompat.getColorStateList(
                        mActivity!!,
                        R.color.colorAccent
                    )
                )
            }
            "icon3" -> {
                binding!!.ivBottomMenu3.setBackgroundTintList(
                    ContextCompat.getColorStateList(
                        mActivity!!,
                        R.color.colorAccent
                    )
                )
                binding!!.tvBottomMenu3.setTextColor(
                    ContextCompat.getColorStateList(
                        mActivity!!,
                        R.color.colorAccent
                    )
                )
            }
        }
    }
    
    /**
     * Each bar item recolours itself and loads a fresh fragment instance. All three pass the same
     * tag, which is this activity's class name.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.bottom_menu_lay_1 -> {
                resetBottom("icon1")
                var name = DoctorHomeActivity::class.java.name
                var fragment = DoctorAppointmentFragment.newInstance()
                loadFragment(name, fragment!!)
            }

            R.id.bottom_menu_lay_2 -> {
                resetBottom("icon2")
                var name = DoctorHomeActivity::class.java.name
                var fragment = DoctorHomeFragment.newInstance()
                loadFragment(name, fragment!!)
            }

            R.id.bottom_menu_lay_3 -> {
                resetBottom("icon3")
                var name = DoctorHomeActivity::class.java.name
                var fragment = DoctorProfileFragment.newInstance()
                loadFragment(name, fragment!!)
            }
        }
    }
}
