/*
 * Hosts the search screen: a text box above a container that swaps between a home child fragment
 * and a result child fragment. A search starts from a keyword in the launch Intent, from the
 * keyboard's search action, or from a history or hot-word tag event. It then runs through
 * showSearchPage(false), which logs a click and asks the server for a jump URL. It shows the
 * result page afterwards, opening that URL first when one comes back. Emptying the box, by the
 * clear icon or by deleting the text, brings the home page back and hides the keyboard. The hint
 * comes from the activity-scoped view model and, once set, lets an empty box search the hint text.
 * showingHome and the two child fragment fields are shared by these paths and decide
 * getCurrentPageName.
 */
package com.galnera.module.search.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import butterknife.Bind;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RomUtils;
import com.galnera.R;
import com.galnera.android.arch.ext.ViewModelExtKt;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.search.HotWords;
import com.galnera.module.search.datarepo.SearchDataRepo;
import com.galnera.module.search.entity2.SearchJump;
import com.galnera.module.search.home.SearchHomeFragment;
import com.galnera.module.search.home.vm.SearchDefaultPageViewModel;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.galnera.component.event.Event;
import com.galnera.component.ActivityManager;
import com.galnera.android.arch.ui.lifecycle.vm.Resource;
import com.galnera.widget.SimpleTextWatcher;

import java.io.Serializable;

public class HXSearchFragment extends BaseFragment {

    /**
     * Filled by the view binder and set back to null by its unbind, which is why most methods
     * check it before use.
     */
    @Bind(R.id.edit_search)
    EditText   mEditSearch;
    @Bind(R.id.iv_clear)
    ImageView  mIvClear;

    /**
     * Created lazily the first time the home page is shown; after that it is only shown or hidden,
     * never replaced.
     */
    private SearchHomeFragment   homeFragment;
    /**
     * Created by the first result page shown, with the origin, keyword and launch parameter of
     * that moment; later searches reuse it through loadData.
     */
    private HXSearchResultFragmentNew resultFragment;
    /**
     * Set true as soon as the home page is chosen, but set false only when a posted result-page
     * runnable actually runs, so it stays true during the jump request and its delay.
     */
    private boolean showingHome;
    /**
     * Fetched with requireActivity(), so the view model belongs to the activity and outlives this
     * fragment's view.
     */
    private SearchDefaultPageViewModel pageViewModel;
    private SearchLaunchParameter      launchParameter;
    /**
     * Turns true once a non-empty hint has been shown and is never reset here; it lets the search
     * key submit the hint text when the box is empty.
     */
    private boolean hintApplied;

    /**
     * Handed to a newly created result page only; a result page that already exists keeps the
     * origin it was created with.
     */
    private int    origin;
    /**
     * Holds only the keyword read from the Intent; doSearch and showSearchPage read the live box
     * text into locals of the same name instead.
     */
    private String keyword;

    /**
     * The Bundle should carry the launch Intent under the key parseArguments reads, or the
     * fragment opens on the home page.
     */
    public static HXSearchFragment newInstance(Bundle args) {
        HXSearchFragment fragment = new HXSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads origin, keyword and launch parameter from the Intent stored under
     * "com.galnera.arg_intent". It then searches at once when a keyword came in, otherwise it shows
     * the home page and focuses the box. Without an Intent, origin stays at 0 rather than the -1
     * default.
     */
    private void parseArguments() {
        if (getArguments() != null) {
            Intent intent = getArguments().getParcelable("com.galnera.arg_intent");
            if (intent != null) {
                origin = intent.getIntExtra("com.galnera.arg_origin", -1);
                keyword = intent.getStringExtra("com.galnera.arg_string");

                Serializable data = intent.getSerializableExtra("com.galnera.arg_data");
                if (data instanceof SearchLaunchParameter) {
                    launchParameter = (SearchLaunchParameter) data;
                }
            }
        }
        // Listeners are attached before the text is set, so the setText below already fires the
        // watcher and reveals the clear icon.
        bindListeners();
        if (ObjectUtils.isNotEmpty(keyword)) {
            mEditSearch.setText(keyword);
            // Puts the cursor after the prefilled keyword.
            mEditSearch.setSelection(keyword.length());
            doSearch();
        } else {
            showSearchPage(true);
            mEditSearch.requestFocus();
        }
    }

    /**
     * Ignores calls that arrive before the box is bound or that carry an empty hint, so
     * hintApplied turns true only when a hint was really shown.
     */
    public void setHint(String hint) {
        if (mEditSearch != null && !TextUtils.isEmpty(hint)) {
            mEditSearch.setHint(hint);
            hintApplied = true;
        }
    }

    private void bindListeners() {
        mEditSearch.addTextChangedListener(new SearchTextWatcher());
        mEditSearch.setOnEditorActionListener(new SearchEditorActionListener());
    }

    /**
     * Runs on every edit, including programmatic setText calls. A non-empty box only reveals the
     * clear icon; the search itself waits for the search key. An empty box returns to the home
     * page, so deleting the last character has the same effect as the clear icon.
     */
    public class SearchTextWatcher extends SimpleTextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Once the host activity is no longer alive, an edit changes nothing.
            if (!ActivityUtils.isActivityAlive(getActivity())) {
                return;
            }
            if (!TextUtils.isEmpty(s.toString())) {
                if (mIvClear != null) {
                    mIvClear.setVisibility(View.VISIBLE);
                }
            } else {
                if (mIvClear != null) {
                    mIvClear.setVisibility(View.GONE);
                }
                showSearchPage(true);
                hideKeyboard();
            }
        }
    }

    /**
     * Example: with an empty box and the hint set to H, the search action writes H into the box
     * and searches it; with an empty box and no hint, nothing happens. Returns true, consuming the
     * action, only for the search action while the box is bound, so other actions keep their
     * default handling.
     */
    public class SearchEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (mEditSearch != null) {
                    // Counts both a null Editable and an empty one as empty.
                    boolean isEmpty = ObjectUtils.isEmpty(mEditSearch.getText()) ||
                            ObjectUtils.isEmpty(mEditSearch.getText().toString());
                    if (isEmpty && hintApplied) {
                        String hint = mEditSearch.getHint().toString();
                        mEditSearch.setText(hint);
                        mEditSearch.setSelection(hint.length());
                    }
                    // When hintApplied is true, an empty box has just been filled with the hint,
                    // so the search runs on that text.
                    if (!isEmpty || hintApplied) {
                        doSearch();
                    }
                }
            }
            return actionId == EditorInfo.IME_ACTION_SEARCH && mEditSearch != null;
        }
    }

    /**
     * Reads the box text before switching pages, so the recorded keyword matches what
     * showSearchPage sends to the server.
     */
    private void doSearch() {
        if (mEditSearch == null) {
            return;
        }
        String keyword = mEditSearch.getText().toString();
        showSearchPage(false);
        // On the three ROMs checked here the keyboard is hidden 100 ms later through
        // hideKeyboardDelayed; on every other ROM it is hidden at once.
        if (RomUtils.isSmartisan() || RomUtils.isVivo() || RomUtils.isHuawei()) {
            hideKeyboardDelayed();
        } else {
            hideKeyboard();
        }
        searchWithDelay(keyword);
    }

    /**
     * Records the keyword in the view model 300 ms later on the main thread. Any exception from
     * that call is swallowed, so the keyword is then not recorded but the result page still shows.
     */
    private void searchWithDelay(String keyword) {
        App.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    pageViewModel.addSearchKeyword(keyword);
                } catch (Exception ignore) {
                }
            }
        }, 300);
    }

    /**
     * When flag is true, the home page is shown and committed at once. When flag is false, nothing
     * is committed here: the open transaction is handed to showResultPage, which commits it after
     * the jump request answers. Example: the first false call adds the result page and hides the
     * home page; a later false call shows the existing result page and reloads it with the new
     * keyword.
     */
    private void showSearchPage(boolean flag) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.anim_enter_alpha_search, R.anim.anim_exit_alpha_search);
        if (flag) {
            showingHome = true;
            if (homeFragment == null) {
                homeFragment = new SearchHomeFragment();
                transaction.add(R.id.fl_content, homeFragment);
            } else {
                transaction.show(homeFragment);
            }
            // The result page is hidden, not removed, so the next search reuses it.
            if (resultFragment != null) {
                transaction.hide(resultFragment);
                // Resets the hidden result page to its first tab after 270 ms. The check guards against
                // the activity having died in the meantime.
                App.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!ActivityUtils.isActivityAlive(getActivity())
                                || resultFragment == null) {
                            return;
                        }
                        resultFragment.switchTab(0);
                    }
                }, 270);
            }
            transaction.commit();
        } else {
            // 显示搜索结果页
            String keyword = mEditSearch.getText().toString();
            // The click is logged before the jump request, using the box text as it is now; the
            // same text is passed to showResultPage.
            trackSearchClick(keyword);
            // The request is tied to DESTROY_VIEW, so once the view is gone neither callback runs
            // and this transaction is never committed.
            new SearchDataRepo()
                    .reqSearchJump(keyword)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<SearchJump>>>() {
                        @Override
                        public void onError(Throwable e) {
                            // A failed jump request still shows the results, with no delay.
                            super.onError(e);
                            showResultPage(keyword, transaction, 0L);
                        }

                        @Override
                        public void onNext(Response<HttpResponse<SearchJump>> httpResponseResponse) {
                            // Only a non-empty URL in the body counts as a jump. Example: data
                            // with URL u opens u through Router and shows the result page 300 ms
                            // later; a null response, body or data, or an empty URL, shows the
                            // results at once.
                            if (httpResponseResponse != null && httpResponseResponse.body() != null && httpResponseResponse.body().data != null &&
                                    ObjectUtils.isNotEmpty(httpResponseResponse.body().data.getUrl())) {
                                Router.openUrl(getContext(), httpResponseResponse.body().data.getUrl());
                                showResultPage(keyword, transaction, 300L);
                            } else {
                                showResultPage(keyword, transaction, 0L);
                            }
                        }
                    });
        }
    }

    /**
     * Posts the page swap to the main handler after delay ms and commits the transaction opened in
     * showSearchPage. If the box is empty when the runnable runs, for example because it was
     * cleared during the 300 ms after a jump, the runnable returns without committing and
     * showingHome stays true.
     */
    private void showResultPage(String keyword, FragmentTransaction transaction, long delay) {
        App.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mEditSearch != null && TextUtils.isEmpty(mEditSearch.getText())) {
                    return;
                }
                showingHome = false;
                if (resultFragment == null) {
                    Bundle bundle = new Bundle();
                    // Origin, keyword and launch parameter reach the result page only when it is
                    // created; an existing page gets just the keyword through loadData.
                    bundle.putInt("com.galnera.arg_origin", origin);
                    bundle.putString("com.galnera.arg_string", keyword);
                    bundle.putSerializable("com.galnera.arg_data", launchParameter);
                    resultFragment = HXSearchResultFragmentNew.newInstance(bundle);
                    transaction.add(R.id.fl_content, resultFragment);
                } else {
                    transaction.show(resultFragment);
                    resultFragment.loadData(keyword);
                }
                if (homeFragment != null) {
                    transaction.hide(homeFragment);
                }
                // commitAllowingStateLoss lets this delayed commit go through even if the activity
                // saved its state during the wait.
                transaction.commitAllowingStateLoss();
            }
        }, delay);
    }

    /**
     * Sends a moduleClick event with this page, action type 1, a fixed page position, a fixed
     * tracking id and the keyword. Any exception from building or sending the event is printed and
     * dropped, so tracking cannot stop the search.
     */
    private void trackSearchClick(String keyword) {
        try {
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "\u641c\u7d22")
                    .addParam("keyword", keyword);
            builder.addParam("tracking_id", "5ff2dfa7a2e72e5bef9f6d7bdcf642f9");
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Once a search has run, the name comes from the result page. Before any result page exists,
     * the home page name is reported.
     */
    @Override
    public String getCurrentPageName() {
        // Example: after a search and then a clear, showingHome is true and search_index is
        // returned even though the result page still exists.
        if (showingHome || resultFragment == null) {
            return "search_index";
        } else {
            return resultFragment.getCurrentPageName();
        }
    }

    @OnClick({R.id.iv_clear, R.id.text_quit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                clearSearch();
                break;
            case R.id.text_quit:
                if (getActivity() != null) {
                    // Quitting goes through the activity's back handling instead of closing the
                    // fragment directly.
                    getActivity().onBackPressed();
                }
                break;
        }
    }

    /**
     * Does nothing until both views are bound. Setting the text to empty also fires
     * SearchTextWatcher, which hides the icon and goes home only while the activity is alive; the
     * next two steps do that regardless of that check.
     */
    private void clearSearch() {
        if (mEditSearch == null || mIvClear == null) {
            return;
        }
        mEditSearch.setText("");
        mIvClear.setVisibility(View.GONE);
        showSearchPage(true);
        hideKeyboard();
    }

    /**
     * Handles two kinds of bus events. A tap on a history or hot-word tag puts its text in the box
     * and searches it the way doSearch does, except that the keyboard is hidden at once on every
     * ROM. A dismiss-keyboard request takes effect only for the activity on top of the stack, and
     * only while the keyboard is showing.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event.getAction() == null) {
            return;
        }
        if ("com.galnera.actions_click_history_tag".equals(event.getAction())
                || "com.galnera.actions_click_hotwords_tag".equals(event.getAction())) {
            String text = event.getBundle().getString("com.galnera.arg_string");
            // A tag with a missing or empty text is ignored.
            if (!TextUtils.isEmpty(text)) {
                mEditSearch.setText(text);
                mEditSearch.setSelection(text.length());
                showSearchPage(false);
                hideKeyboard();
                searchWithDelay(text);
            }
        }
        if ("com.galnera.action_react_native_dismiss_keybord".equals(event.getAction())
                || "com.galnera.action_search_dismiss_keybord".equals(event.getAction())) {
            BaseActivity activity = ActivityManager.getInstance().getStackTopActivity();
            // Ignored unless the top activity is this fragment's own, so an instance in a
            // background activity leaves the keyboard alone.
            if (activity != getActivity()) {
                return;
            }
            // runOnUiThread moves the visibility check and the hiding onto the main thread
            // whichever thread delivered the event.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (KeyboardUtils.isSoftInputVisible(activity)) {
                        hideKeyboard();
                    }
                }
            });
        }
    }

    private void hideKeyboard() {
        if (mEditSearch == null) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        // Clears focus before hiding, so the box loses focus as well as its keyboard.
        mEditSearch.clearFocus();
        KeyboardUtils.hideSoftInput(mEditSearch);
    }

    private void hideKeyboardDelayed() {
        if (mEditSearch == null) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        // Posts to the box itself; hideKeyboard checks the view and the activity again when the
        // post runs, 100 ms later.
        mEditSearch.postDelayed(this::hideKeyboard, 100L);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        parseArguments();
        // Any search started by parseArguments above reaches this view model only through the 300
        // ms post in searchWithDelay, and by then this field is set.
        pageViewModel = ViewModelExtKt.getActivityViewModelWithLifecycle(requireActivity(), SearchDefaultPageViewModel.class);
        // The observer is bound to the view's lifecycle and passes only a non-empty hot-word key
        // to setHint.
        pageViewModel.getUiState()
                .getSearchWordLiveData()
                .observe(getViewLifecycleOwner(), new Observer<Resource<HotWords>>() {
                    @Override
                    public void onChanged(Resource<HotWords> hotWordsResource) {
                        if (hotWordsResource != null) {
                            if(hotWordsResource.getData() != null && ObjectUtils.isNotEmpty(hotWordsResource.getData().getKey())) {
                                setHint(hotWordsResource.getData().getKey());
                            }
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hx_search;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
    }


    /**
     * Clears the search one second after the call; if the views have been unbound by then,
     * clearSearch's own check turns it into a no-op.
     */
    public void clearSearchDelayed() {
        App.getMainHandler().postDelayed(this::clearSearch, 1000);
    }

    /**
     * Repeats the search-or-home decision from the current arguments. When no Intent is found, the
     * keyword from an earlier Intent stays in the field and is searched again.
     */
    public void reloadArguments() {
        parseArguments();
    }
}
