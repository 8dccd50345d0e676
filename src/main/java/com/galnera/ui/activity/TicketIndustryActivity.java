/*
 * Shows a wheel picker over a list of strings and reports the chosen one. onCreate loads the list
 * from the "info_Arrs" extra, or, when that is empty, from a resource array chosen by type. It
 * then builds a LoopView centred in rootview, and each wheel selection is recorded in
 * selectedItem. Confirming wraps the choice in a one-item list, posts it on the default EventBus
 * and finishes. Cancelling or tapping the background only closes the screen.
 */
package com.galnera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.utils.Utils;
import com.galnera.widget.loopview_lib.LoopView;
import com.galnera.widget.loopview_lib.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

import com.galnera.utils.eventbus.ListMessageEvent;
import com.galnera.component.event.Event;
import rx.functions.Action1;
import com.galnera.utils.viewclicks.ViewClick;
public class TicketIndustryActivity extends BaseActivity {

    @Bind(R.id.rootview)
    RelativeLayout rootview;

    @Bind(R.id.background)
    RelativeLayout mBackground;

    private ArrayList<String> items;

    /**
     * Read from the "info_type" extra; only 1, 2, 4 and 5 produce a sticky ListMessageEvent on
     * confirm.
     */
    private int type = 0;
    String defaultItem;
    String selectedItem;
    ArrayList<String> selectedList = new ArrayList<>();

    @Override
    protected void initImmersionBar() {
        // Sets full screen with transparent status and navigation bars and dark status icons. The
        // keyboard uses adjust-resize, and the keyboard listener does nothing.
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.navigation_bar_color)
                .transparentNavigationBar()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fullScreen(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {

                    }
                });
        mImmersionBar.init();
    }

    /**
     * Stores the choices under "info_Arrs" and the type under "info_type", the two keys onCreate
     * reads. An empty or absent list makes onCreate fall back to a resource array.
     */
    public static void start(@NonNull Context context, ArrayList<CharSequence> list, int type) {
        Intent intent = new Intent(context, TicketIndustryActivity.class);
        intent.putCharSequenceArrayListExtra("info_Arrs", list);
        intent.putExtra("info_type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_industry;
    }

    @Override
    public void finish() {
        super.finish();
        // Setting the transition right after finishing replaces the default exit with the alpha
        // fade; the matching enter fade is set in onCreate.
        overridePendingTransition(R.anim.anim_exit_alpha, 0);
    }

    @OnClick({R.id.check_no, R.id.check_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_ok:

                //防快速点击
                if (Utils.isFastClick(1000L)) {
                    return;
                }

                // selectedItem stays null until the wheel reports a selection. Confirming without
                // scrolling therefore sends defaultItem, the first item, which is also the wheel's
                // initial position.
                if (TextUtils.isEmpty(selectedItem)) {
                    selectedItem = defaultItem;
                }
                // Clearing before adding keeps exactly one entry. For example, confirming "B"
                // after "A" sends ["B"], not ["A", "B"].
                if (selectedList != null && selectedList.size() > 0) {
                    selectedList.clear();
                }
                selectedList.add(selectedItem);
                // A sticky post keeps the latest ListMessageEvent so a subscriber that registers
                // later still receives it. A later sticky post of the same class replaces it,
                // whatever its type.
                if (type == 2) {
                    EventBus.getDefault().postSticky(new ListMessageEvent(selectedList, 2));
                } else if (type == 1) {
                    EventBus.getDefault().postSticky(new ListMessageEvent(selectedList, 1));
                } else if (type == 4) {
                    EventBus.getDefault().postSticky(new ListMessageEvent(selectedList, 4));
                } else if (type == 5) {
                    EventBus.getDefault().postSticky(new ListMessageEvent(selectedList, 5));
                }
                Bundle bundle = new Bundle();
                bundle.putInt("com.galnera.arg_type", type);
                bundle.putStringArrayList("com.galnera.arg_list", selectedList);
                Event mActionEvent = new Event("com.galnera.actions_select_position_or_industry", bundle);
                // A plain Event is posted for every type, including ones without a
                // ListMessageEvent, carrying the type and the one-item list.
                EventBus.getDefault().post(mActionEvent);
                finish();
                break;
            case R.id.check_no:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.anim_enter_alpha, 0);
        // Wrap-content params with CENTER_IN_PARENT place the wheel in the middle of rootview when
        // it is added at the end of onCreate.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        LoopView loopView = new LoopView(this);

        // A null extra becomes an empty list so the size check can run. An empty list is filled
        // from eventbustype_position for type 2 and from position_other for every other type.
        items = getIntent().getStringArrayListExtra("info_Arrs");
        if (items == null) {
            items = new ArrayList<>();
        }
        type = getIntent().getIntExtra("info_type", 0);
        if (items.size() == 0) {
            if (type == 2) {
                Collections.addAll(items, getResources().getStringArray(R.array.eventbustype_position));
            } else {
                Collections.addAll(items, getResources().getStringArray(R.array.position_other));
            }
        }

        // items.get(0) needs at least one item. Without extra items, this relies on the chosen
        // resource array being non-empty; otherwise it throws IndexOutOfBoundsException.
        defaultItem = items.get(0);

        loopView.init();
        // The listener reads this local reference, so it indexes the list loaded here. An index
        // outside the list is caught and printed, and selectedItem keeps its previous value.
        ArrayList<String> itemList = items;
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                try {
                    selectedItem = itemList.get(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        loopView.setItems(items);
        loopView.setInitPosition(0);
        loopView.setTextSize(18.0F);
        rootview.addView(loopView, params);
        // Taps on mBackground go through onBackPressed rather than calling finish directly.
        ViewClick.clicks(mBackground).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onBackPressed();
            }
        });
    }

}
