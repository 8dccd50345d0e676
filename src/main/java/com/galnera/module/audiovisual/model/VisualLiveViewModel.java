package com.galnera.module.audiovisual.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galnera.android.arch.ui.lifecycle.vm.LoadType;
import com.galnera.android.arch.ui.lifecycle.vm.Resource;
import com.galnera.android.arch.ui.lifecycle.vm.ResourceState;
import com.galnera.component.net.HttpResponse;
import com.galnera.module.audiovisual.datarepo.VisualDataRepo;
import com.lzy.okgo.model.Response;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * The lives list of the video tab: loads a page of lives (on air, booked, ended; each section paged by its own
 * last id) from the server and hands the result, or the failure, to the list through {@link LiveListHolder}.
 */
public class VisualLiveViewModel extends ViewModel {

    private final LiveListHolder liveListHolder = new LiveListHolder();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public LiveListHolder getLiveListHolder() {
        return liveListHolder;
    }

    /**
     * Each call adds a new subscription without cancelling earlier ones, so an older load may post
     * after a newer one.
     */
    public void fetchLiveList(long livingLastId, long reservationLastId, long endLastId) {
        subscriptions.add(VisualDataRepo.newInstance()
                .getVisualLive(livingLastId, reservationLastId, endLastId)
                .subscribe(new Subscriber<Response<HttpResponse<LiveInfoWrapper>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<LiveInfoWrapper>> response) {
                        HttpResponse<LiveInfoWrapper> body = response == null ? null : response.body();
                        // A reply not marked successful, or with no data, posts a failure with no
                        // throwable.
                        boolean success = body != null && body.success && body.data != null;
                        post(success ? body.data : null, success, 0, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        post(null, false, 0, e);
                    }

                    // Every result is posted from onNext or onError.
                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    private void post(LiveInfoWrapper data, boolean success, int code, Throwable error) {
        Resource<LiveInfoWrapper> resource = new Resource<>();
        resource.setData(data);
        // The code is always 0 and no load type is set.
        resource.setStatus(new ResourceState(success, (LoadType) null, code, error));
        // setValue requires the main thread, so the repo's observable must deliver there.
        liveListHolder.liveListData.setValue(resource);
    }

    @Override
    protected void onCleared() {
        // clear() unsubscribes pending loads, so nothing is posted after the model is cleared.
        subscriptions.clear();
    }

    /**
     * The lives loaded last, or the failure of the last load (no data).
     */
    public static class LiveListHolder {

        private final MutableLiveData<Resource<LiveInfoWrapper>> liveListData = new MutableLiveData<>();

        public MutableLiveData<Resource<LiveInfoWrapper>> getLiveListData() {
            return liveListData;
        }
    }
}
