/*
 * Screen where the current user asks for an export of their account info by confirming a code sent
 * to their mobile number. Tapping the get-code button calls requestVerificationCode; a successful
 * reply starts the countdown in startCountdown, and any failure calls cancelCountdown to put the
 * button back in its idle state. Typing into the code field submits the code through
 * submitVerificationCode, and success opens HXUserInfoExportAffirmActivity, which finishes this
 * screen. Both requests share one progress dialog through showProgress and dismissProgress, and
 * mCountdownSubscription holds the one countdown that updates the button label.
 */
package com.galnera.module.profile.userinfo

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.base.BaseVBActivity
import com.galnera.component.countdown.Countdown
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.model.CommonEntity
import com.galnera.component.net.model.User
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.user.LoginModel
import com.galnera.databinding.ActivityUserInfoExportBinding
import com.galnera.ui.activity.BindAccountsActivity
import com.galnera.utils.ThemeUtils
import com.galnera.utils.UserManager
import com.galnera.widget.progressdialog.HXProgressDialog
import com.galnera.widget.titlebar.TitleBarMenuListener
import com.lzy.okgo.model.Response
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.trello.rxlifecycle.android.ActivityEvent
import com.galnera.component.fmaudio.utils.ShapeUtils
import kotlin.jvm.JvmStatic
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HXUserInfoExportActivity : BaseVBActivity<ActivityUserInfoExportBinding>() {
    
    /**
     * Created in initContent and recreated by showProgress if it is null and the activity is not
     * finishing.
     */
    private var mProgressDialog: HXProgressDialog? = null
    /**
     * Kept so startCountdown can replace a running countdown and cancelCountdown can stop it.
     */
    private var mCountdownSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContent()
        initListeners()
    }

    private fun initContent() {
        val user = UserManager.get().getCurrentUser()
        val mobile : String? = user?.mobile
        
        // Masks the middle four digits of any run of 11 digits, e.g. "13812345678" becomes
        // "138****5678"; numbers with fewer than 11 digits pass through unchanged, and a null
        // mobile gives a null result.
        val number : String? = mobile?.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
        val phoneParts = number.toString()
        // The explanation string is filled with the user's email and the masked phone number.
        val content = getString(R.string.export_user_info_explain, user?.email,phoneParts)
        binding!!.tvContent.text = content
        // The get-code button starts idle: clickable and showing its default label.
        updateGetCodeButton(false)

        val guideText = getString(R.string.guide_bind_email)
        val quickActionText = getString(R.string.click_me_quick)
        // Both parts go into one string so the span ranges come from guideText's length, e.g. a
        // 20-char guide and a 5-char action give spans 0..20 and 20..25.
        val fullText = guideText + quickActionText
        val spannable = SpannableString(fullText)
        
        // Base text color
        val baseColor = ThemeUtils.getColor(this, R.color.dn_assist_text_1)
        // Normal and pressed colors are the same, so the guide part does not change when pressed,
        // and its click does nothing.
        spannable.setSpan(
            ColorSpan(baseColor, ThemeUtils.getColor(this, R.color.dn_assist_text_1)),
            0, guideText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        
        // Highlighted text color
        val highlightColor = ThemeUtils.getColor(this, R.color.dn_assist_text_26)
        // Only the trailing action text reacts to taps: it opens the account-binding screen and
        // then closes this one.
        spannable.setSpan(
            object : QMUITouchableSpan(highlightColor, ThemeUtils.getColor(this@HXUserInfoExportActivity, R.color.dn_assist_text_26), 0, 0) {
                override fun onSpanClick(widget: View) {
                    BindAccountsActivity.start(this@HXUserInfoExportActivity)
                    // The close is posted to the main handler to run 270 ms after the binding
                    // screen is started, instead of right away.
                    com.galnera.base.App.getMainHandler().postDelayed({
                        this@HXUserInfoExportActivity.onBackPressed()
                    }, 270)
                }
            },
            guideText.length, guideText.length + quickActionText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        
        binding!!.tvGuideBindEmail.setMovementMethodDefault()
        binding!!.tvGuideBindEmail.setText(spannable)

        // Dimmed to 0.5 behind the dialog; shared by the code request and the code submission.
        mProgressDialog = HXProgressDialog(this).setDimAmount(0.5f)


        binding!!.piv.setTextColor(ThemeUtils.getColor(this,R.color.dn_content_1))

        
    }

    private fun initListeners() {
        binding!!.titleBar.setOnClickMenuListener(object : TitleBarMenuListener {
            override fun onLeftClick() {
                this@HXUserInfoExportActivity.onBackPressed()

            }

            override fun onRightClick() {

            }
        })
        
        // Entered codes are submitted automatically, with no separate confirm button.
        binding!!.piv.addTextChangedListener(VerificationCodeWatcher())

        binding!!.tvGetVerification.setOnClickListener {
            requestVerificationCode()
        }

        // Handle keyboard visibility
        KeyboardUtils.registerSoftInputChangedListener(this) { height: Int ->
            binding!!.tvGuideBindEmail.visibility = if (height > 0) View.GONE else View.VISIBLE
        }
    }

    private fun requestVerificationCode() {
        val user = UserManager.get().getCurrentUser()
        // Without a user or a mobile number the tap does nothing.
        if (user != null && !ObjectUtils.isEmpty(user.mobile)) {
            LoginModel.newInstance()
                .getVerifyCode(user.mobile, user.country, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe {
                    // The button stays unclickable while the request runs, so repeated taps cannot
                    // send a second request; completion or error makes it clickable again.
                    binding!!.tvGetVerification.isClickable = false
                    showProgress()
                }
                .doOnCompleted {
                    binding!!.tvGetVerification.isClickable = true
                    dismissProgress()
                }
                .doOnError { throwable: Throwable? ->
                    binding!!.tvGetVerification.isClickable = true
                    dismissProgress()
                }
                .subscribe(object : ResponseSubscriber<Response<HttpResponse<User>>>() {
                    override fun onNext(user2Response: Response<HttpResponse<User>>?) {
                        val response = user2Response?.body()
                        // Only an explicit success flag starts the countdown; a false flag or a
                        // null body resets the button.
                        if (response?.success == true) {
                            startCountdown()
                        } else {
                            cancelCountdown()
                        }
                    }
                    
                    // Network or parse errors also reset the button after the base subscriber
                    // handles the error.
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        cancelCountdown()
                    }
                })
        }
    }

    private fun startCountdown() {
        // A running countdown is stopped first, so only one subscription writes to the label.
        if (mCountdownSubscription != null && !mCountdownSubscription!!.isUnsubscribed) {
            mCountdownSubscription!!.unsubscribe()
        }
        
        mCountdownSubscription = Countdown.startCountdown(60)
            .doOnSubscribe {
                // Shows 60 right away, before the first value arrives, and switches the button to
                // its disabled countdown style.
                val countdownText = getString(R.string.get_code_countdown_text)
                val displayText = String.format(countdownText, 60)
                binding!!.tvGetVerification.text = displayText
                updateGetCodeButton(true)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.newThread())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnCompleted {
                updateGetCodeButton(false)
            }
            .doOnError { throwable: Throwable? ->
                updateGetCodeButton(false)
            }
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(
                { aLong: Long ->
                    val countdownText = getString(R.string.get_code_countdown_text)
                    // The current countdown value is put into the label text on each value.
                    val displayText = String.format(countdownText, aLong)
                    binding!!.tvGetVerification.text = displayText
                },
                { throwable: Throwable? -> /* Ignore errors */ }
            )
    }

    inner class VerificationCodeWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val code = s.toString()
            // This runs on every change while the text has at least 6 characters, so "123456"
            // submits, and typing a seventh character submits again.
            if (!TextUtils.isEmpty(code) && code.length >= 6) { // Submit once at least 6 characters are entered
                submitVerificationCode(code)
            }
        }
        override fun afterTextChanged(s: Editable) {}
    }

    private fun submitVerificationCode(verificationCode: String) {
        LoginModel.newInstance()
            .reqExportUserInfo(verificationCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showProgress()
            }
            .doOnCompleted {
                dismissProgress()
            }
            .doOnError {
                dismissProgress()
            }
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<CommonEntity>>>() {
                override fun onNext(commonEntityResponse: Response<HttpResponse<CommonEntity>>?) {
                    val response = commonEntityResponse?.body()
                    // On success the confirmation screen opens, and it finishes this activity.
                    if (response?.success == true) {
                        HXUserInfoExportAffirmActivity.start(this@HXUserInfoExportActivity)
                    } else {
                        // A rejected code stops the countdown and restores the button.
                        cancelCountdown()
                    }
                }

                // Progress is already dismissed by doOnError; this only delegates to the base
                // subscriber.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                }
            })
    }

    private fun cancelCountdown() {
        // Unsubscribing skips the countdown's completion and error handlers, so the button is
        // reset here.
        mCountdownSubscription?.takeIf { !it.isUnsubscribed }?.unsubscribe()
        updateGetCodeButton(false)
    }
    
    /**
     * Creates the dialog again if needed, and shows it only when it is not already visible.
     */
    fun showProgress() {
        if (mProgressDialog == null && !isFinishing) {
            mProgressDialog = HXProgressDialog(this).setDimAmount(0.5f)
        }
        mProgressDialog?.takeIf { !it.isShowing }?.show()
    }

    /**
     * Dismisses only a visible dialog, so calls from both completion and error handlers are
     * harmless.
     */
    fun dismissProgress() {
        mProgressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    @SuppressLint("ResourceType")
    fun updateGetCodeButton(countdown: Boolean) {
        val radius = ConvertUtils.dp2px(8f).toFloat()
        // 8 dp in pixels, repeated four times for ShapeUtils.createDrawable.
        val radiusArray = floatArrayOf(radius, radius, radius, radius)
        
        val backgroundResId = if (countdown) R.color.dn_gary_bg_5 else R.color.dn_gary_bg_8
        val drawable = ShapeUtils.createDrawable(this, radiusArray, backgroundResId)
        binding!!.tvGetVerification.background = drawable
        
        val textColorResId = if (countdown) R.color.dn_assist_text_8 else R.color.dn_content_7
        binding!!.tvGetVerification.setTextColor(ThemeUtils.getColor(this, textColorResId))
        
        binding!!.tvGetVerification.isClickable = !countdown
        
        if (!countdown) {
            binding!!.tvGetVerification.setText(R.string.login_button_get_verify)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Launched with no extras; the screen reads everything from the current user.
            val intent = Intent(context, HXUserInfoExportActivity::class.java)
            context.startActivity(intent)
        }
    }

 
}
