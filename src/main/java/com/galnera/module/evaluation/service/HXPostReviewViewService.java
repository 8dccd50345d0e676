/*
 * Publishes a review in the background. onHandleWork reads an HXPublishData from the intent and
 * saves it as a draft, then either posts it at once, uploads its images first, or compresses and
 * uploads its video first; every successful path ends in postReview. The single HXPublishData
 * object is shared and mutated along the way (status, imageList, uploadImageList, videoId,
 * videoCover) and is re-saved as a JSON draft through DraftDao when a step fails. Results reach
 * the UI as EventBus events carrying the data under "com.galnera.arg_data". A successful publish
 * deletes the draft and shows a centred toast.
 */
package com.galnera.module.evaluation.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.JobIntentService;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.LocalMoment;
import com.galnera.component.net.model.UploadImage;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.rxvideoeditor.RxVideoEditor;
import com.galnera.db.DraftDao;
import com.galnera.module.evaluation.bean.HXPublishData;
import com.galnera.module.evaluation.bean.HXReviewViewData;
import com.galnera.module.evaluation.datarepo.HXReviewViewDataRepo;
import com.galnera.module.uploader.ImageUploader;
import com.galnera.service.postmoment.OnUploadShortVideoListener;
import com.galnera.service.postmoment.ShortVideoUploader;
import com.galnera.service.postmoment.model.STSUploadEntity;
import com.galnera.service.postmoment.model.STSUploadResult;
import com.galnera.utils.ImageTypeUtils;
import com.galnera.utils.UserManager;
import com.galnera.videoeditor.CompressResult;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

import com.galnera.component.event.Event;

public class HXPostReviewViewService extends JobIntentService {

	/**
	 * Job id passed to enqueueWork on API 26 and above.
	 */
	private static final int REQUEST_CODE = 1443;
	private final String simpleClassName = HXPostReviewViewService.class.getSimpleName();

	/**
	 * Receives the compressed video. It uploads using the caller's cover if one is set, otherwise
	 * it first extracts the first frame as the cover.
	 */
	private static class VideoCompressSubscriber implements Observer<CompressResult> {
		final HXPublishData data;
		final HXPostReviewViewService service;

		VideoCompressSubscriber(HXPostReviewViewService service, HXPublishData data) {
			this.service = service;
			this.data = data;
		}

		@Override
		public void onCompleted() {

		}

		@Override
		public void onError(Throwable e) {
			// A compression failure is recorded with status 2, the same value used for the offline
			// case, then the draft is saved and the failure is reported.
			data.status = 2;
			service.saveLocalMoment(data);
			service.postSendFailEvent(data);
		}

		@Override
		public void onNext(CompressResult compressResult) {
			// An empty videoCover sends control through frame extraction, and
			// CompressedVideoAction then starts the upload with the extracted cover path.
			if (!TextUtils.isEmpty(data.videoCover)) {
				STSUploadEntity entity = new STSUploadEntity(compressResult.getVideoPath(), data.videoCover, data.content);
				service.uploadEntity(data, entity);
			} else {
				// Get video cover.
				RxVideoEditor.getFirstFrameFileByVideo(service.getApplicationContext(), compressResult.getVideoPath())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new CompressedVideoAction(compressResult), new IgnoreErrorAction());
			}
		}

		private class CompressedVideoAction implements Action1<String> {
			final CompressResult result;

			CompressedVideoAction(CompressResult result) {
				this.result = result;
			}

			@Override
			public void call(String coverPath) {
				STSUploadEntity entity = new STSUploadEntity(result.getVideoPath(), coverPath, data.content);
				service.uploadEntity(data, entity);
			}
		}

		private class IgnoreErrorAction implements Action1<Throwable> {


			@Override
			public void call(Throwable throwable) {
			}
		}
	}

	/**
	 * Receives the short-video upload outcome. On success it continues to postReview; on failure
	 * it marks the data failed.
	 */
	private class UploadCallback implements OnUploadShortVideoListener {
		final HXPublishData data;
		final HXPostReviewViewService service;

		UploadCallback(HXPostReviewViewService service, HXPublishData data) {
			this.service = service;
			this.data = data;
		}

		@Override
		public void onUploadProgressChanged(long bytesRead, long contentLength) {
		}

		@Override
		public void onUploadFailure(String uuid, String message) {
			// The uuid is wrapped in an Observable only to hop onto the main thread, so the status
			// change, draft save and event happen there. UploadFailAction ignores the emitted
			// value.
			Observable.unsafeCreate(new EmitStringOnSubscribe(uuid)).observeOn(AndroidSchedulers.mainThread())
					.subscribe(new UploadFailAction(), new PrintErrorAction());
		}

		private class EmitStringOnSubscribe implements Observable.OnSubscribe<Object> {
			final String value;


			EmitStringOnSubscribe(String value) {
				this.value = value;
			}

			@Override
			public void call(Subscriber<? super Object> subscriber) {
				subscriber.onNext(value);
				subscriber.onCompleted();
			}
		}

		private class UploadFailAction implements Action1<Object> {
			@Override
			public void call(Object value) {
				data.status = 2;
				service.saveLocalMoment(data);
				service.postSendFailEvent(data);
			}
		}

		private class PrintErrorAction implements Action1<Throwable> {
			@Override
			public void call(Throwable throwable) {
				throwable.printStackTrace();
			}
		}

		@Override
		public void onUploadSuccess(STSUploadResult result) {
			// The server's video id and cover URL replace the local cover path, and postReview
			// sends them as video_id and video_cover.
			data.videoId = result.videoId;
			data.videoCover = result.imageUrl;
			service.postReview(data);
		}
	}

	final void uploadEntity(HXPublishData data, STSUploadEntity result) {
		ShortVideoUploader uploader = new ShortVideoUploader(getApplicationContext());
		uploader.uploadPublishReview(result, new UploadCallback(this, data));
	}

	private void uploadImages(HXPublishData data) {
		// Compresses the images with Luban on the io thread, then uploads them strictly one after
		// another through concatMap. Replies lacking data, img_url or uuid are dropped, and the
		// survivors are gathered by toList into uploadImageList before postReview runs on the main
		// thread.
		Observable.just(data.imageList)
				.observeOn(Schedulers.io())
				.map(new Func1<List<String>, List<String>>() {
					@Override
					public List<String> call(List<String> strings) {
						try {
							List<File> sources = Luban.with(HXPostReviewViewService.this)
									.load(strings)
									.filter(new CompressionPredicate() {
										@Override
										public boolean apply(String path) {
											File file = new File(path);
											int type = ImageTypeUtils.getImageType(file);
											// Files whose ImageTypeUtils type is 4 or 6 are
											// excluded from compression by this predicate.
											return type != 4 && type != 6;
										}
									})
									.get();
							List<String> list = new ArrayList<>();
							for (File file : sources) {
								list.add(file.getAbsolutePath());
							}
							return list;
						} catch (IOException e) {
							// If compression throws, the original paths are uploaded unchanged.
							return data.imageList;
						}
					}
				})
				.map(new Func1<List<String>, List<String>>() {
					@Override
					public List<String> call(List<String> strings) {
						// Writes the compressed paths back, so a draft saved after this point
						// refers to the compressed files.
						data.imageList = strings;
						return strings;
					}
				})
				.concatMap(new Func1<List<String>, Observable<String>>() {
					@Override
					public Observable<String> call(List<String> imageFilePathList) {
						return Observable.from(imageFilePathList);
					}
				})
				.concatMap(new Func1<String, Observable<Response<HttpResponse<UploadImage>>>>() {
					@Override
					public Observable<Response<HttpResponse<UploadImage>>> call(String imageFilePath) {
						return ImageUploader.getViewUploadImageObservable(new File(imageFilePath));
					}
				})
				.map(new Func1<Response<HttpResponse<UploadImage>>, UploadImage>() {
					@Override
					public UploadImage call(Response<HttpResponse<UploadImage>> httpResponse) {
						if (httpResponse != null &&
								httpResponse.body() != null &&
								httpResponse.body().data != null) {
							return httpResponse.body().data;
						}
						return null;
					}
				})
				.filter(new Func1<UploadImage, Boolean>() {
					@Override
					public Boolean call(UploadImage image) {
						// Images with a missing URL or uuid are skipped silently, so fewer images
						// can be published than were selected. If every image is skipped, toList
						// still emits an empty list and the review is posted without images.
						return image != null &&
								!TextUtils.isEmpty(image.img_url) &&
								!TextUtils.isEmpty(image.uuid);
					}
				})
				.toList()
				.map(new Func1<List<UploadImage>, HXPublishData>() {
					@Override
					public HXPublishData call(List<UploadImage> imageList) {
						// The list is cleared first, so a retry that uploads the images again does
						// not list them twice.
						if (data.uploadImageList == null) {
							data.uploadImageList = new ArrayList<>();
						}
						data.uploadImageList.clear();
						data.uploadImageList.addAll(imageList);
						return data;
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseSubscriber<HXPublishData>() {


					@Override
					public void onError(Throwable e) {
						// Any error in the chain, such as a failed upload, stores status 3,
						// re-saves the draft and posts the failure event.
						super.onError(e);
						data.status = 3;
						saveLocalMoment(data);
						postSendFailEvent(data);
					}

					@Override
					public void onNext(HXPublishData data) {
						postReview(data);
					}
				});
	}

	private void compressVideo(@Nonnull HXPublishData data) {
		// The compression result flows to VideoCompressSubscriber, which leads to the upload and
		// then to postReview.
		RxVideoEditor.compressVideo(this, data.videoUrl)
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
					}
				})
				.subscribe(new VideoCompressSubscriber(this, data));
	}

	public static void startReviewService(Context context, Intent intent) {
		// On API 26 and above the work is queued for this class with REQUEST_CODE. Below that the
		// intent is started as is, so it must already target this service.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			enqueueWork(context, HXPostReviewViewService.class, REQUEST_CODE, intent);
		} else {
			context.startService(intent);
		}
	}

	@Override
	protected void onHandleWork(@NonNull final Intent intent) {
		// Without the serialized extra there is nothing to publish, and the work ends silently.
		final HXPublishData data = (HXPublishData) intent.getSerializableExtra("com.galnera.arg_data");
		if (data == null) {
			return;
		}
		// When offline, no request is attempted: status 2 is saved in the draft and the failure
		// event is posted right away.
		if (!NetworkUtils.isConnected()) {
			// 如果没有网络，保存将草稿保存
			data.status = 2;
			saveLocalMoment(data);
			// 并且返回给前台发送失败
			postSendFailEvent(data);
			return;
		}
		// 开始将草稿保存
		data.status = 3;
		// The draft is stored with status 3 before any upload starts, so a later failure still
		// leaves a saved copy.
		saveLocalMoment(data);

		// With neither images nor video, the review is posted directly. Images take precedence, so
		// when both are present the video is not compressed or uploaded.
		if (ObjectUtils.isEmpty(data.imageList) && ObjectUtils.isEmpty(data.videoUrl)) {
			postReview(data);
		} else {
			if (!ObjectUtils.isEmpty(data.imageList)) {
				uploadImages(data);
			} else if (!ObjectUtils.isEmpty(data.videoUrl)) {
				compressVideo(data);
			}

		}
	}

	final void postReview(HXPublishData data) {
		// video_id and video_cover are sent as they stand, which is null when no video was
		// uploaded. tag_id is added only when both the topic and its tag_id are non-empty.
		HttpParams httpParams = new HttpParams();
		httpParams.put("title", data.title);
		httpParams.put("content", data.content);
		httpParams.put("review_product_id", data.getReviewProductId());
		httpParams.put("tag", data.getCustomProductName());
		httpParams.put("images", data.getImageUUIDParams());
		httpParams.put("video_id", data.videoId);
		httpParams.put("video_cover", data.videoCover);
		if (ObjectUtils.isNotEmpty(data.topic) && ObjectUtils.isNotEmpty(data.topic.tag_id)) {
			httpParams.put("tag_id", data.topic.tag_id);
		}
		// The request runs on the io thread, and its result is handled on the main thread.
		HXReviewViewDataRepo.newInstance().reqPublish(httpParams)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseSubscriber<Response<HttpResponse<HXReviewViewData>>>() {

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						// On a request error only the event is posted; the draft remains as it was
						// last saved.
						postSendFailEvent(data);
					}

					@Override
					public void onNext(Response<HttpResponse<HXReviewViewData>> response) {
						handlePublishResponse(response, data);
					}
				});
	}

	private void handlePublishResponse(Response<HttpResponse<HXReviewViewData>> response, HXPublishData data) {
		// A reply with no body or no data counts as failure. The event is posted and the draft is
		// re-saved with the current fields, including any uploaded image and video ids.
		if (response == null || response.body() == null || response.body().data == null) {
			// 如果发送失败，
			postSendFailEvent(data);
			// 并将用户编辑的草稿保存
			saveLocalMoment(data);
		} else {
			// 如果发送成功，则清除本地保存的草稿
			deleteLocalMoment(data.id);
			// The draft row is removed by the same data.id it was saved under.
			postSendSuccessEvent(data, response.body().data);
		}
	}

	private void deleteLocalMoment(Long id) {
		DraftDao draftDao = new DraftDao(this);
		draftDao.delete(id);
	}

	final void saveLocalMoment(HXPublishData data) {
		// The whole HXPublishData, including its status and upload results, is serialized with
		// Gson into the draft.
		LocalMoment draft = new LocalMoment(data.id, UserManager.get().getUid(), new Gson().toJson(data), data.objectType, null);
		DraftDao draftDao = new DraftDao(this);
		draftDao.save(draft);
	}

	final void postSendFailEvent(HXPublishData data) {
		Bundle bundle = new Bundle();
		// Uses the same key as the incoming intent extra, so subscribers read the data the way
		// onHandleWork does.
		bundle.putSerializable("com.galnera.arg_data", data);
		EventBus.getDefault().post(new Event("com.galnera.actions_review_view_send_fail", bundle));
	}

	private void postSendSuccessEvent(HXPublishData data, HXReviewViewData publishSuccessData) {
		// The server's reply is attached to the data before it is posted, so subscribers receive
		// both together.
		data.publishSuccessData = publishSuccessData;

		Bundle bundle = new Bundle();
		bundle.putSerializable("com.galnera.arg_data", data);
		EventBus.getDefault().post(new Event("com.galnera.actions_review_view_send_success", bundle));

		showCustomToast(R.string.str_review_product_publish_title, R.string.str_review_product_check_can_at_my_create_see);
	}

	private void showCustomToast(int title, int subTitle) {
		// The toast view is inflated with the application context because a service has no
		// activity window.
		View view = View.inflate(App.getInstance(), R.layout.layout_comment_toast_custom, null);
		TextView titleTextView = (TextView) view.findViewById(R.id.tv_title);
		TextView subTitleTextView = (TextView) view.findViewById(R.id.tv_sub_title);
		titleTextView.setVisibility(ObjectUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
		subTitleTextView.setVisibility(ObjectUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
		titleTextView.setText(title);
		subTitleTextView.setText(subTitle);
		ToastUtils toast = ToastUtils.make().setGravity(Gravity.CENTER, 0, 0);
		toast.show(view);
	}
}
