/*
 * Shows the report dialog for one piece of content and sends the chosen reason. show checks the
 * activity, the content id and the login, then fills a list with the reasons from
 * ReportAlertEntity. The report button is enabled only while the adapter has a selection; pressing
 * it dismisses the dialog and sends the reason. send uses the moment request for moments and the
 * general report request for every other type, and shows a toast only when the body reports
 * success.
 */
package com.galnera.component.user.report;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galnera.R;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.ReportAlertEntity;
import com.galnera.component.net.model.RportEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.databinding.AlerReportLayoutBinding;
import com.galnera.utils.LoginManager;
import com.lzy.okgo.model.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The report dialog: the user picks one reason and sends it for a comment (type 4), a moment
 * (type 2) or other content (an article, type 1). Reporting needs a login.
 */
public class ReportDialogController {

    public static final int TYPE_ARTICLE = 1;
    public static final int TYPE_MOMENT = 2;
    public static final int TYPE_COMMENT = 4;

    private final Activity mActivity;
    /**
     * Without setType the report goes out as a comment, which takes the general report request.
     */
    private int mType = TYPE_COMMENT;
    private String mContentId;

    public ReportDialogController(Activity activity) {
        mActivity = activity;
    }

    public ReportDialogController setType(int type) {
        mType = type;
        return this;
    }

    /** The id of what is reported: a comment, moment or article id, as the type says. */
    public ReportDialogController setContentId(String contentId) {
        mContentId = contentId;
        return this;
    }

    public void show() {
        // A null or finishing activity, or an empty content id, shows nothing.
        if (mActivity == null || mActivity.isFinishing() || TextUtils.isEmpty(mContentId)) {
            return;
        }
        // When checkLogin returns false the dialog is not shown.
        if (!LoginManager.checkLogin(mActivity)) {
            return;
        }
        AlerReportLayoutBinding binding = AlerReportLayoutBinding.inflate(LayoutInflater.from(mActivity));
        ReportAlertAdapter adapter = new ReportAlertAdapter();
        binding.recyclerviewReport.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerviewReport.setAdapter(adapter);
        adapter.setNewInstance(ReportAlertEntity.getArrayReportData(mActivity));
        // Disabled until a reason is picked; each item click asks the adapter again whether
        // anything is selected and sets the button from that.
        binding.tvReport.setEnabled(false);
        adapter.setOnItemClickListener(() -> binding.tvReport.setEnabled(adapter.haxSelect()));
        AlertDialog dialog = new AlertDialog.Builder(mActivity).setView(binding.getRoot()).create();
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvReport.setOnClickListener(v -> {
            // If no selected entry is found, the reason is null, the dialog stays open and nothing
            // is sent.
            String reason = selectedReason(adapter);
            if (reason == null) {
                return;
            }
            dialog.dismiss();
            send(reason);
        });
        dialog.show();
    }

    private static String selectedReason(ReportAlertAdapter adapter) {
        // Returns the name of the first selected entry in list order, so if several were marked
        // only the first is sent.
        for (ReportAlertEntity entity : adapter.getData()) {
            if (entity != null && entity.isSelected) {
                return entity.getReportName();
            }
        }
        return null;
    }

    private void send(String reason) {
        ReportAlertDataRepo repo = new ReportAlertDataRepo();
        // Only a moment has its own request; article and comment ids both go through report, which
        // is not given the type.
        Observable<Response<HttpResponse<RportEntity>>> request = mType == TYPE_MOMENT
                ? repo.reportMoment(mContentId, reason)
                : repo.report(mContentId, reason);
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<RportEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<RportEntity>> response) {
                        // A failed or empty response shows no toast; errors are left to
                        // ResponseSubscriber.
                        if (response != null && response.body() != null && response.body().success) {
                            Toasts.showShort(R.string.report_sent);
                        }
                    }
                });
    }
}
