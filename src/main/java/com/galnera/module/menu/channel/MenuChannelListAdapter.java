/*
 * Drives a two-section channel grid in a RecyclerView: a my-channels title, the user's channels, a
 * more-channels title, then the remaining channels, all mapped onto one flat position range from
 * the two lists. In edit mode a tap moves a channel between the lists, first flying a bitmap
 * snapshot of the row to where it will land and then notifying the move, while editable my-channel
 * rows can be dragged to reorder through the supplied ItemTouchHelper. Outside edit mode a tap
 * switches to or opens that channel and dismisses the menu. Leaving edit mode stores both lists
 * locally and sends the new order to the server. The adapter and its holders share the edit and
 * drag flags, the press timestamp and the Handler, and setViewBinder has to be called before
 * channel rows are bound or touched because their code reads viewBinder.
 */
package com.galnera.module.menu.channel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.ChannelTab;
import com.galnera.component.net.model.ChannelWrapper;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.listener.AnimationEndListener;
import com.galnera.module.channel.ChannelActivity;
import com.galnera.module.menu.viewbinder.OnDragVHListener;
import com.galnera.module.menu.viewbinder.OnItemMoveListener;
import com.galnera.module.menu.viewbinder.MenuChannelViewBinder;
import com.galnera.module.news.NewsTabDataRepo;
import com.galnera.utils.Check;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;
import com.lzy.okgo.model.Response;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.umtrack.newspage.NewsTracker;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.channel.tabcontrol.ReviewFixedTabHandler;
import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class MenuChannelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {

    /**
     * View type for rows in the my-channels section; the my-channels title and the more-channel
     * rows use the bare literals 0 and 3 in getItemViewType and onCreateViewHolder, so all four
     * values have to stay in step.
     */
    private static final int VIEW_TYPE_MY_CHANNEL = 1;         // 我的频道
    private static final int VIEW_TYPE_MORE_TITLE = 2;         // 更多频道标题
    /**
     * Titles show at most MAX_TITLE_LENGTH characters; MIN_TITLE_LENGTH (5) is the threshold below
     * which updateTitleText retries with the small font.
     */
    private static final int MAX_TITLE_LENGTH = 6;
    private static final int MIN_TITLE_LENGTH = MAX_TITLE_LENGTH - 1;
    /**
     * Title sizes in dp: the large size is tried first and the small one is the fallback for long
     * names that would be cut below MIN_TITLE_LENGTH.
     */
    private static final int TITLE_TEXT_SIZE_LARGE = 14;
    private static final int TITLE_TEXT_SIZE_SMALL = 12;
    /**
     * Grid span assumed by the position arithmetic in this adapter; onItemClick in
     * MoreChannelViewHolder reads the span from the GridLayoutManager instead.
     */
    private static final int COLUMN_COUNT = 3;
    /**
     * Length in milliseconds of the snapshot animation, and also the delay before a deferred
     * notifyItemMoved, so the row moves only after the snapshot lands.
     */
    private static final long ANIMATION_DURATION = 360L;
    /**
     * Milliseconds an edit-mode press must last before a move gesture starts a drag.
     */
    private static final long LONG_PRESS_DELAY = 100;


    /**
     * Both lists are held by reference, not copied, so every move here changes the caller's lists.
     */
    private List<ChannelTab> myChannels; // 我的频道
    private List<ChannelTab> moreChannels; // 更多频道

    private ItemTouchHelper itemTouchHelper;
    /**
     * Pixel width a title may take, worked out once in the constructor.
     */
    private int titleMaxWidth;
    /**
     * Created on the constructing thread and bound to its looper, which runs the delayed
     * notifications and snapshot cleanup, so the adapter needs to be built on the main thread.
     */
    private Handler handler = new Handler();
    private MenuChannelViewBinder viewBinder;
    /**
     * Shared by all rows: set while any my-channel row is being dragged, and read by the touch
     * listener so a cancel during a drag does not reset the pressed look.
     */
    private boolean isDragging;
    /**
     * isEditMode toggles with the edit button; exitedEdit turns true the first time edit mode is
     * left and nothing in this class clears it, which changes how later taps are handled.
     */
    private boolean isEditMode;
    private boolean exitedEdit;
    /**
     * Time of the last edit-mode press on a my-channel row, shared across rows and reset to 0 on
     * release.
     */
    private long pressStartTime;

    /**
     * Must be set before channel rows are bound, touched or clicked, as their code calls into it
     * without a null check.
     */
    public void setViewBinder(MenuChannelViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public MenuChannelListAdapter(Context context, ItemTouchHelper itemTouchHelper, List<ChannelTab> myChannels, List<ChannelTab> moreChannels) {
        this.itemTouchHelper = itemTouchHelper;
        this.myChannels = myChannels;
        this.moreChannels = moreChannels;

        Drawable addIcon = ContextCompat.getDrawable(context, R.drawable.ic_channel_add);
        // A missing drawable counts as zero width rather than failing.
        int addIconWidth = addIcon == null
                ? 0 : addIcon.getIntrinsicWidth();
        // Screen width less 32dp of padding, split into COLUMN_COUNT cells, less 31dp and the add
        // icon; on a 1080px screen at 3x density with a 36px icon: (1080 - 96) / 3 = 328, then 328
        // - 93 - 36 = 199px.
        titleMaxWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32)) / COLUMN_COUNT
                - ConvertUtils.dp2px(31)
                - addIconWidth;
    }

    /**
     * Returns a snapshot ImageView of target added to root, used as the flying copy while the real
     * row is hidden; the drawing cache is destroyed and re-enabled so the bitmap shows the row's
     * current look, and is taken before the cache is turned off again.
     */
    private ImageView createDragImageView(ViewGroup root, RecyclerView recyclerView, View target) {
        target.destroyDrawingCache();
        target.setDrawingCacheEnabled(true);
        ImageView imageView = new ImageView(recyclerView.getContext());
        Bitmap cacheBitmap = Bitmap.createBitmap(target.getDrawingCache());
        imageView.setImageBitmap(cacheBitmap);
        target.setDrawingCacheEnabled(false);
        int[] targetLocation = new int[2];
        target.getLocationOnScreen(targetLocation);
        int[] recyclerViewLocation = new int[2];
        recyclerView.getLocationOnScreen(recyclerViewLocation);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                cacheBitmap.getWidth(),
                cacheBitmap.getHeight()
        );
        // Places the snapshot at the row's screen x and at its screen y measured from the
        // RecyclerView's top, inside root, the RecyclerView's parent.
        layoutParams.setMargins(targetLocation[0], targetLocation[1] - recyclerViewLocation[1],
                0, 0);
        root.addView(imageView, layoutParams);
        return imageView;
    }

    /**
     * Moves a view from where it starts by toX and toY absolute pixels over ANIMATION_DURATION;
     * setFillAfter keeps it at the end point until the snapshot is removed.
     */
    private TranslateAnimation createTranslateAnimation(float toX, float toY) {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, toX,
                Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, toY
        );
        translateAnimation.setDuration(ANIMATION_DURATION);
        translateAnimation.setFillAfter(true);
        return translateAnimation;
    }

    @Override
    public int getItemCount() {
        // Two title rows plus both lists: 4 my channels and 3 more channels give 9 positions, 0
        // title, 1 to 4 my channels, 5 more title, 6 to 8 more channels.
        return myChannels.size() + moreChannels.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the my-channels title, view type 0.
        if (position == 0) {
            return 0;
        }
        // With 4 my channels, position 5 is the more title.
        if (position == myChannels.size() + 1) {
            return VIEW_TYPE_MORE_TITLE;
        }
        if (position > 0 && position < myChannels.size() + 1) {
            return VIEW_TYPE_MY_CHANNEL;
        }
        // Everything after the more title is a more channel, view type 3.
        return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each list index strips the title rows before it: a my channel at position p is index p -
        // 1 and a more channel is p - myChannels.size() - 2, so with 4 my channels position 6 is
        // more index 0; title rows bind null and only refresh their visibility.
        if (holder instanceof MyChannelViewHolder) {
            ((MyChannelViewHolder) holder).setData(myChannels.get(position - 1));
        } else if (holder instanceof MoreChannelViewHolder) {
            ((MoreChannelViewHolder) holder).setData(moreChannels.get(position - myChannels.size() - 2));
        } else if (holder instanceof MyChannelTitleViewHolder) {
            ((MyChannelTitleViewHolder) holder).setData(null);
        } else if (holder instanceof MoreChannelTitleViewHolder) {
            ((MoreChannelTitleViewHolder) holder).setData(null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both channel types inflate the same row layout; only the holder class, and with it the
        // click and touch behaviour, differs.
        switch (viewType) {
            case 0:
                return new MyChannelTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_channel_title, parent, false));
            case VIEW_TYPE_MY_CHANNEL:
                return new MyChannelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_menu_channel, parent, false));
            case VIEW_TYPE_MORE_TITLE:
                return new MoreChannelTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_channel_title, parent, false));
            case 3:
                return new MoreChannelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_menu_channel, parent, false));
            default:
                break;
        }
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_default, parent, false));
    }

    /**
     * Snapshots used when saving, so later changes to the live lists do not alter what is iterated
     * or stored.
     */
    private List<ChannelTab> getMoreChannelsCopy() {
        return new ArrayList<>(moreChannels);
    }

    private List<ChannelTab> getMyChannelsCopy() {
        return new ArrayList<>(myChannels);
    }

    /**
     * Drag callback with adapter positions inside the my-channels section, minus 1 for the title
     * row; the move happens only when the channel at the target slot is editable, so fixed
     * channels keep their places, e.g. 3 to 1 takes index 2 and reinserts it at index 0 only if
     * index 0 is editable.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if (myChannels.get(toPosition - 1).isEditable()) {
            ChannelTab newPositionItem = myChannels.get(fromPosition - 1);
            myChannels.remove(fromPosition - 1);
            myChannels.add(toPosition - 1, newPositionItem);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    private void moveToMoreChannels(MyChannelViewHolder holder) {
        int adapterPosition = holder.getAdapterPosition();
        // Ignores positions past the my-channels section, such as the more title.
        if (adapterPosition - 1 > myChannels.size() - 1) {
            return;
        }

        // Worked out before the removal because it reads the current myChannels size.
        boolean noAnimation = canSkipRemoveAnimation(adapterPosition);

        // The channel is appended, so it always lands at the end of more channels.
        ChannelTab channel = myChannels.remove(adapterPosition - 1);
        moreChannels.add(channel);
        // Only when more channels has just gone from empty to one item: the total count is
        // unchanged and no notify has been sent yet, so the last position is the title row that
        // sat at the end while more channels was empty; the instanceof check skips the refresh if
        // another holder is found.
        if (moreChannels.size() == 1) {
            // 更多频道从空变为非空时刷新更多频道标题
            RecyclerView recyclerView = viewBinder.getRecyclerView();
            int itemCount = getItemCount() - 1;
            RecyclerView.ViewHolder titleHolder = recyclerView.findViewHolderForAdapterPosition(itemCount);
            if (titleHolder instanceof MoreChannelTitleViewHolder) {
                ((MoreChannelTitleViewHolder) titleHolder).setData(null);
            }
        }
        // The last adapter position, where the appended channel now lives.
        int toPosition = myChannels.size() + moreChannels.size() + 2 - 1;
        // When the move can show at once the list updates immediately; otherwise it waits for the
        // snapshot animation, and notifyMovedToMore recomputes the end position when it runs.
        if (noAnimation) {
            notifyItemMoved(adapterPosition, toPosition);
        } else {
            handler.postDelayed(
                    () -> notifyMovedToMore(adapterPosition),
                    ANIMATION_DURATION
            );
        }
    }

    /**
     * True when the my-channels count before removal leaves one item in its last row, or when the
     * item is not the last my channel; it is false only for removing the last my channel from a
     * row of two or three, e.g. 5 channels removing position 5 (5 % 3 = 2), while 4 channels
     * removing position 4 gives true.
     */
    private boolean canSkipRemoveAnimation(int adapterPosition) {
        boolean canSkipRemoveAnimation = false;
        if (myChannels.size() % COLUMN_COUNT == 1) {
            canSkipRemoveAnimation = true;
        }
        if (adapterPosition - 1 != myChannels.size() - 1) {
            canSkipRemoveAnimation = true;
        }
        return canSkipRemoveAnimation;
    }

    /**
     * Moves a more channel to the end of my channels, checking the animation case before the lists
     * change.
     */
    private void moveToMyChannels(MoreChannelViewHolder holder) {
        int fromPosition = holder.getAdapterPosition();
        boolean canSkipAnimation = canSkipAnimation(fromPosition);
        int toPosition = moveMoreChannelToMy(holder);
        // Stops when the holder's position no longer maps into more channels.
        if (toPosition == -1) {
            return;
        }
        if (canSkipAnimation) {
            // After the append, myChannels.size() is the adapter position of the new last my
            // channel.
            notifyItemMoved(toPosition, myChannels.size() - 1 + 1);
        } else {
            handler.postDelayed(
                    () -> notifyMovedToMy(toPosition),
                    ANIMATION_DURATION
            );
        }
        // With more channels just emptied, the last position is the more title, which rebinds and
        // turns invisible.
        if (moreChannels.size() == 0) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * False only when the tapped position is the last one in the list and the my-channels count is
     * not a multiple of COLUMN_COUNT; e.g. 4 my channels and a tap on the final more channel gives
     * false, so the move waits for the animation.
     */
    private boolean canSkipAnimation(int fromPosition) {
        boolean isNoAnimation = true;
        if (myChannels.size() % COLUMN_COUNT != 0 && fromPosition == getItemCount() - 1) {
            isNoAnimation = false;
        }
        return isNoAnimation;
    }

    /**
     * Runs after the delay, so the end position uses the list sizes at that time.
     */
    private void notifyMovedToMore(int adapterPosition) {
        notifyItemMoved(adapterPosition, myChannels.size() + moreChannels.size() + 2 - 1);
    }

    private void notifyMovedToMy(int adapterPosition) {
        notifyItemMoved(adapterPosition, myChannels.size() - 1 + 1);
    }

    /**
     * Returns the holder's adapter position after moving its channel, or -1 when the position
     * falls outside more channels, such as NO_POSITION; with 4 my channels, adapter position 6
     * maps to more index 0.
     */
    private int moveMoreChannelToMy(MoreChannelViewHolder holder) {
        int adapterPosition = holder.getAdapterPosition();
        int position = adapterPosition - myChannels.size() - 2;
        if (position > moreChannels.size() - 1 || position < 0) {
            return -1;
        }
        ChannelTab channel = moreChannels.remove(position);
        myChannels.add(channel);
        return adapterPosition;
    }

    public boolean isInEditMode() {
        return isEditMode;
    }

    /**
     * Stays true once edit mode has been left at least once.
     */
    public boolean hasExitedEdit() {
        return exitedEdit;
    }

    /**
     * Base row for both channel sections: binds the icon and title, routes clicks by edit mode and
     * fits the title to titleMaxWidth, while subclasses supply onItemClick for the edit-mode move.
     */
    abstract class ChannelViewHolder extends AbstractViewHolder<ChannelTab> {

        @Bind(R.id.iv_icon)
        ImageView mIconIv;
        @Bind(R.id.tv_title)
        TextView mTitleTv;

        ChannelViewHolder(View itemView) {
            super(itemView);
            // The subclass touch listeners always return false, so these clicks still fire.
            ViewClick.clicks(itemView).subscribe(this::onViewClicked);
        }

        private void openChannelActivity() {
            ChannelActivity.start(context, data);
        }

        /**
         * Switches the home tabs to this channel when the repository already has a tab with its
         * numeric id, otherwise opens the channel page; an empty id does nothing, and a failure
         * such as a non-numeric id is caught and only printed.
         */
        private void switchChannelTab(@NonNull ChannelTab channel) {
            try {
                String channelId = channel.channel_id;
                if (TextUtils.isEmpty(channelId)) {
                    return;
                }
                int id = Integer.parseInt(channelId);
                // 判读频道是否存在
                int index = NewsTabDataRepo.getInstance().indexOfTabData(id);
                if (index >= 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("com.galnera.arg_id", id);
                    EventBus.getDefault().post(new Event("com.galnera.action.switch_channel_tab", bundle));
                } else {
                    // 没有找到频道则打开频道试试
                    openChannelActivity();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Once edit mode has been left, a my channel is selected through the view binder and any
         * other channel opens its page; before that the tap switches tabs, and either way the menu
         * dialog is told to dismiss and the click is tracked.
         */
        private void handleChannelClick(@NonNull ChannelTab tab) {
            if (hasExitedEdit()) {
                // 选中该频道
                if (myChannels.contains(tab)) {
                    viewBinder.setSelectedChannel(tab);
                } else {
                    // 打开频道页面
                    openChannelActivity();
                }
            } else {
                switchChannelTab(data);
            }
            EventBus.getDefault().post(new Event("com.galnera.actions_dismiss_menu_dialog"));
            NewsTracker.getInstance().clickSlideChannelNumber(data.channel_id);
            NewsTracker.getInstance().clickSlideChannelId(data.channel_id);
        }

        abstract void onItemClick();

        /**
         * Ignored until data is bound; in edit mode the subclass moves the channel between
         * sections, otherwise the tap navigates.
         */
        private void onViewClicked(Void v) {
            if (data == null) {
                return;
            }
            if (isInEditMode()) {
                onItemClick();
            } else {
                handleChannelClick(data);
            }
        }

        /**
         * An 8-character name where only 4 characters fit at 14dp gives 4 < 5 with 8 > 5, so the
         * size drops to 12dp and fitting restarts from 6 characters; a name of 5 or fewer
         * characters keeps the large font even when trimmed, and an empty name sets nothing.
         */
        private void updateTitleText() {
            // 先用大号字体按可用宽度截取标题，最多MAX_TITLE_LENGTH个字
            try {
                if (ObjectUtils.isNotEmpty(data.name)) {
                    mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TITLE_TEXT_SIZE_LARGE);
                    int title_length = data.name.length();
                    if (title_length >= MAX_TITLE_LENGTH) {
                        title_length = MAX_TITLE_LENGTH;
                    }
                    // Shrinks one character at a time until the measured prefix fits
                    // titleMaxWidth.
                    while (mTitleTv.getPaint().measureText(data.name.substring(0, title_length)) > titleMaxWidth) {
                        --title_length;
                    }
                    // 在宽度不够的情况下 长文本改用 小号字体 重新截取
                    if (title_length < MIN_TITLE_LENGTH && data.name.length() > MIN_TITLE_LENGTH) {
                        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TITLE_TEXT_SIZE_SMALL);
                        title_length = data.name.length();
                        if (title_length >= MAX_TITLE_LENGTH) {
                            title_length = MAX_TITLE_LENGTH;
                        }
                        while (mTitleTv.getPaint().measureText(data.name.substring(0, title_length)) > titleMaxWidth) {
                            --title_length;
                        }
                    }
                    mTitleTv.setText(data.name.substring(0, title_length));
                }
            } catch (Exception e) {
                // Any failure falls back to the small font and the first MIN_TITLE_LENGTH
                // characters.
                e.printStackTrace();
                mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TITLE_TEXT_SIZE_SMALL);
                mTitleTv.setText(data.name.substring(0, MIN_TITLE_LENGTH));
            }
        }

        /**
         * Subclasses must call this so the title is refitted on every bind.
         */
        @CallSuper
        @Override
        public void setData(ChannelTab data) {
            super.setData(data);
            updateTitleText();
        }
    }

    /**
     * Row in the my-channels section: dragged to reorder in edit mode, and moved to more channels
     * by an edit-mode tap.
     */
    public class MyChannelViewHolder extends ChannelViewHolder implements OnDragVHListener {

        MyChannelViewHolder(View itemView) {
            super(itemView);
            // Always returns false so the click subscription and the ItemTouchHelper still receive
            // the events; non-editable channels ignore press and release.
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    boolean inEditMode = viewBinder.isAdapterEdited();
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            if (!data.isEditable()) {
                                return false;
                            }
                            // In edit mode the press only records its start time for the
                            // long-press check; outside it the row shows its pressed look.
                            if (inEditMode) {
                                pressStartTime = System.currentTimeMillis();
                                ViewUtils.setVisibility(View.VISIBLE, mIconIv);
                            } else {
                                ViewUtils.setVisibility(View.GONE, mIconIv);
                                ViewUtils.setTextColor(0xFFFFFFFF, mTitleTv);
                                ViewUtils.setBackground(ThemeUtils.getDrawable(context, R.drawable.shadow_menu_press), itemView);
                            }
                            break;
                        // A cancel during a drag keeps the pressed look, which onItemFinish
                        // restores; any other cancel falls through to the release handling.
                        case MotionEvent.ACTION_CANCEL:
                            if (isDragging) {
                                return false;
                            }
                        case MotionEvent.ACTION_UP:
                            if (!data.isEditable()) {
                                return false;
                            }
                            if (inEditMode) {
                                pressStartTime = 0;
                                ViewUtils.setVisibility(View.VISIBLE, mIconIv);
                            } else {
                                ViewUtils.setVisibility(View.GONE, mIconIv);
                                ViewUtils.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_8), mTitleTv);
                                ViewUtils.setBackground(ThemeUtils.getDrawable(context, R.drawable.shadow_menu_channel), itemView);
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // A move more than LONG_PRESS_DELAY ms after an edit-mode press starts
                            // dragging this editable row.
                            if (inEditMode && (System.currentTimeMillis() - pressStartTime) > LONG_PRESS_DELAY) {
                                if (data.isEditable()) {
                                    itemTouchHelper.startDrag(MyChannelViewHolder.this);
                                    BaseUMTracker.track("app_index", "编辑频道-拖动调整排序的次数");
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    return false;
                }
            });
        }

        /**
         * Shows the close icon only for editable channels in edit mode, where non-editable ones
         * get the unavailable background; every bind also resets the text color so no pressed look
         * survives.
         */
        @Override
        public void setData(ChannelTab data) {
            super.setData(data);
            boolean inEditMode = viewBinder.isAdapterEdited();
            boolean editable = data.isEditable();
            if (inEditMode && editable) {
                // 编辑模式下并且这个item是可编辑状态则显示删除按钮
                ViewUtils.setVisibility(View.VISIBLE, mIconIv);
                ViewUtils.setImageDrawable(ThemeUtils.getDrawable(context, R.drawable.ic_channel_close), mIconIv);
            } else {
                ViewUtils.setVisibility(View.GONE, mIconIv);
            }

            // 配置背景图片
            if (inEditMode) {
                // 编辑模式下不可编辑的item背景与普通的背景不一致
                if (editable) {
                    ViewUtils.setBackground(ThemeUtils.getDrawable(context, R.drawable.shadow_menu_channel), itemView);
                } else {
                    ViewUtils.setBackground(ThemeUtils.getDrawable(context, R.drawable.shadow_menu_unavailable), itemView);
                }
            } else {
                ViewUtils.setBackground(ThemeUtils.getDrawable(context, R.drawable.shadow_menu_channel), itemView);
            }
            ViewUtils.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_8), mTitleTv);
        }

        /**
         * Drag finished: clears the shared flag and restores the normal look.
         */
        @Override
        public void onItemFinish() {
            isDragging = false;
            ViewUtils.setImageDrawable(ThemeUtils.getDrawable(context, R.drawable.ic_channel_close), mIconIv);
            ViewUtils.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_8), mTitleTv);
            ViewUtils.setBackground(ThemeUtils.getDrawable(context, R.drawable.shadow_menu_channel), itemView);
        }

        /**
         * Drag started: sets the shared flag checked on cancel and shows the pressed look.
         */
        @Override
        public void onItemSelected() {
            isDragging = true;
            ViewUtils.setTextColor(0xFFFFFFFF, mTitleTv);
            ViewUtils.setImageResource(R.drawable.ic_channel_close_press, mIconIv);
            ViewUtils.setBackground(ThemeUtils.getDrawable(context, R.drawable.shadow_menu_press), itemView);
        }

        /**
         * Sends this editable channel to more channels: finds where its snapshot should land at
         * the end of more channels, moves the data, then animates the snapshot there.
         */
        @Override
        public void onItemClick() {
            if (!data.isEditable()) {
                return;
            }
            int adapterPosition = getAdapterPosition();
            RecyclerView recyclerView = viewBinder.getRecyclerView();
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            // The tapped row's view, later copied and hidden.
            View target = layoutManager.findViewByPosition(adapterPosition);
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            View view;
            float toX;
            float toY;
            if (moreChannels.size() == 0) {
                // 更多频道为空时动画执行到更多频道的第一个位置
                int lastIndex = getItemCount() - 1;
                // With more channels empty the last position is the more title, so the target is
                // just below it, in the column of position 1.
                view = lm.findViewByPosition(lastIndex);
                View firstView = lm.findViewByPosition(1);

                if (view == null || firstView == null) {
                    return;
                }
                toX = firstView.getLeft();
                toY = view.getTop() + view.getHeight();
            } else {
                // Picks a reference row in the last more row: 4 my and 3 more channels give count
                // 9, and a full last row gives index 6, its first item; with 5 more channels the
                // count is 11 and index 10 is the last item.
                int index = myChannels.size() + moreChannels.size() + 2;

                if (moreChannels.size() % COLUMN_COUNT == 0) {
                    index -= COLUMN_COUNT;
                } else {
                    index -= 1;
                }
                // view为更多频道最后一排中的参考item
                view = lm.findViewByPosition(index);
                if (view == null) {
                    return;
                }

                int x = view.getLeft();
                int y = view.getTop();
                if (moreChannels.size() % COLUMN_COUNT != 0) {
                    // 最后一排未满，目标在最后一个item的右侧
                    x += view.getWidth();
                } else {
                    // 最后一排已满，目标在下一排的开头
                    y += view.getHeight();
                }

                toX = x;
                toY = y;
            }

            // With 1, 4 or 7 my channels the last my row holds one item, so removing any channel
            // drops a row and the more section rises by a row height.
            if ((myChannels.size() - 1) % COLUMN_COUNT == 0) {
                // 子项临界值情况
                toY = toY - view.getHeight();
            }
            // Checked before moveToMoreChannels changes myChannels; its inverse makes the snapshot
            // cleanup wait a further 100 ms when the list move itself is deferred.
            boolean noAnimTrick = canSkipRemoveAnimation(adapterPosition);
            moveToMoreChannels(MyChannelViewHolder.this);
            animateDragToTarget(recyclerView, target, toX, toY, !noAnimTrick);
            BaseUMTracker.track("app_index", "编辑频道-点击删除的次数");
        }
    }

    /**
     * Row in the more-channels section: an edit-mode tap adds it to my channels, and it cannot be
     * dragged.
     */
    public class MoreChannelViewHolder extends ChannelViewHolder {

        MoreChannelViewHolder(View itemView) {
            super(itemView);
            // Only toggles the pressed look outside edit mode and always returns false so clicks
            // still fire.
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    boolean inEditMode = viewBinder.isAdapterEdited();
                    int action = event.getAction();
                    switch (action) {

                        case MotionEvent.ACTION_DOWN:
                            if (inEditMode) {
                                ViewUtils.setVisibility(View.VISIBLE, mIconIv);
                            } else {
                                ViewUtils.setVisibility(View.GONE, mIconIv);
                                ViewUtils.setTextColor(0xFFFFFFFF, mTitleTv);
                                ViewUtils.setBackground(ThemeUtils.getDrawable(context, R.drawable.shadow_menu_press), itemView);
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            if (inEditMode) {
                                ViewUtils.setVisibility(View.VISIBLE, mIconIv);
                            } else {
                                ViewUtils.setVisibility(View.GONE, mIconIv);
                                ViewUtils.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_8), mTitleTv);
                                ViewUtils.setBackground(ThemeUtils.getDrawable(context, R.drawable.shadow_menu_channel), itemView);
                            }
                            break;
                        default:
                            break;
                    }
                    return false;
                }
            });

        }

        /**
         * In edit mode every more channel shows the add icon.
         */
        @Override
        public void setData(ChannelTab data) {
            super.setData(data);
            boolean inEditMode = viewBinder.isAdapterEdited();
            if (inEditMode) {
                ViewUtils.setVisibility(View.VISIBLE, mIconIv);
                ViewUtils.setImageDrawable(ThemeUtils.getDrawable(context, R.drawable.ic_channel_add), mIconIv);
            } else {
                ViewUtils.setVisibility(View.GONE, mIconIv);
            }
        }

        /**
         * Adds this channel to the end of my channels, sending its snapshot to the slot just after
         * the current last my channel.
         */
        @Override
        public void onItemClick() {
            RecyclerView recyclerView = viewBinder.getRecyclerView();
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int adapterPosition = getAdapterPosition();
            if (layoutManager == null) {
                return;
            }
            View target = layoutManager.findViewByPosition(adapterPosition);
            // Reference is the current last my channel at position myChannels.size(); without its
            // view nothing is moved.
            View lastMyChannel = layoutManager.findViewByPosition(myChannels.size() - 1 + 1);
            if (lastMyChannel == null) {
                return;
            }
            if (recyclerView.indexOfChild(lastMyChannel) < 0) {
                // 我的频道最后一个view不在列表中则不执行动画
                moveToMyChannels(MoreChannelViewHolder.this);
                BaseUMTracker.track("app_index", "编辑频道-添加频道的次数");
                return;
            }

            int refLeft = lastMyChannel.getLeft();
            int refTop = lastMyChannel.getTop();

            // Adapter position the channel will take after the append.
            int virtualLastMyPosition = myChannels.size() - 1 + 2;
            // Requires a GridLayoutManager; the span comes from it rather than COLUMN_COUNT.
            GridLayoutManager glm = (GridLayoutManager) layoutManager;
            int columnCount = glm.getSpanCount();
            int x = 0;
            int y = 0;
            // True when the my-channels count is a multiple of the span, e.g. 6 channels: position
            // 7 starts a new row, so the target is under position 4, one row up in the same
            // column.
            if ((virtualLastMyPosition - 1) % columnCount == 0) {
                // 位于一排的开头位置，参考上一排同一列的item
                View upperView = layoutManager.findViewByPosition(virtualLastMyPosition - columnCount);
                if (upperView == null) {
                    return;
                }
                x = upperView.getLeft();
                y = upperView.getTop() + upperView.getHeight();
            } else {
                // 在我的频道中间的位置
                x = refLeft + lastMyChannel.getWidth();
                y = refTop;
                // When the list's end is visible and the last more row holds one item, moving a
                // more channel shortens the list by a row, so y is corrected by the first row's
                // offset while the top is in view, otherwise by one row height.
                if (glm.findLastVisibleItemPosition() == getItemCount() - 1) {
                    // 最后一个item可见
                    if ((getItemCount() - 1 - myChannels.size() - 2) % columnCount == 0) {
                        // 更多频道最后一排只有一个item
                        if (glm.findFirstVisibleItemPosition() == 0) {
                            // 判断是否已经滑动
                            if (glm.findFirstCompletelyVisibleItemPosition() != 0) {
                                // 第一个item未完全展示，按其偏移修正
                                View firstView = recyclerView.getChildAt(0);
                                y = y - firstView.getTop() - recyclerView.getPaddingTop();
                            }
                        } else {
                            y += lastMyChannel.getHeight();
                        }
                    }
                }
            }
            // Checked before moveToMyChannels changes the lists.
            boolean canSkipAnimation = canSkipAnimation(adapterPosition);
            // 改变布局
            moveToMyChannels(MoreChannelViewHolder.this);
            // 执行动画
            animateDragToTarget(recyclerView, target, x, y, !canSkipAnimation);
            BaseUMTracker.track("app_index", "编辑频道-添加频道的次数");
        }

    }

    /**
     * Hides target and animates its snapshot by the gap between target's left and top and the
     * destination; when it ends the snapshot is removed and target shown again, after a further
     * 100 ms when animate is true.
     */
    private void animateDragToTarget(RecyclerView recyclerView, View target, float toX, float toY, boolean animate) {
        ViewGroup root = (ViewGroup) recyclerView.getParent();
        ImageView imageView = createDragImageView(root, recyclerView, target);
        int left = target.getLeft();
        int top = target.getTop();
        float offsetX = toX - left;
        float offsetY = toY - top;
        Animation translateAnimation = createTranslateAnimation(offsetX, offsetY);
        // Hidden so only the snapshot appears to move; removeDragImage makes it visible again.
        target.setVisibility(View.INVISIBLE);
        imageView.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (animate) {
                    handler.postDelayed(() -> finishDrag(root, imageView, target), 100);
                } else {
                    removeDragImage(root, imageView, target);
                }
            }

            private void finishDrag(ViewGroup root, ImageView imageView, View target) {
                removeDragImage(root, imageView, target);
            }
        });
    }

    private void removeDragImage(ViewGroup root, ImageView imageView, View target) {
        // Returns early when Check.isNull reports a missing argument.
        if (Check.isNull(root, imageView, target)) {
            return;
        }
        root.removeView(imageView);
        // Restores only an INVISIBLE row, so a visibility set elsewhere in the meantime is left
        // alone.
        if (target.getVisibility() == View.INVISIBLE) {
            target.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Title row of my channels: its edit button toggles edit mode for the whole adapter, and its
     * hint shows only while editing.
     */
    public class MyChannelTitleViewHolder extends AbstractViewHolder<ChannelTab> {

        @Bind(R.id.tv_edit)
        TextView mEditTv;
        @Bind(R.id.tv_hint)
        View mHintTv;

        MyChannelTitleViewHolder(View itemView) {
            super(itemView);
            ViewClick.clicks(mEditTv).subscribe(this::onEditClicked);
        }

        private void onEditClicked(Void v) {
            toggleEditMode();
        }

        @Override
        public void setData(ChannelTab data) {
            super.setData(data);
            ViewUtils.setVisibility(isInEditMode() ? View.VISIBLE : View.GONE, mHintTv);
        }

        private void toggleEditMode() {
            if (isEditMode) {
                exitEditMode();
            } else {
                enterEditMode();
            }
        }

        /**
         * The flag is set before viewBinder.refresh is called, so title rows, which read
         * isInEditMode when bound, see the new state.
         */
        private void enterEditMode() {
            EventBus.getDefault().post(new Event("com.galnera.action_enter_edit_mode"));
            isEditMode = true;
            mEditTv.setText(R.string.complete);
            viewBinder.refresh();
            BaseUMTracker.track("app_index", "在首页栏目菜单点击编辑的次数");
        }

        /**
         * Leaves edit mode and saves the order: the ids of my channels except the recommend and
         * review-fixed ones are sent as a JSON array, and both lists are also stored locally from
         * snapshots.
         */
        private void exitEditMode() {
            EventBus.getDefault().post(new Event("com.galnera.action_exit_edit_mode"));
            exitedEdit = true;
            isEditMode = false;
            mEditTv.setText(R.string.edit);
            viewBinder.refresh();
            List<ChannelTab> channels = getMyChannelsCopy();
            JSONArray jsonArray = new JSONArray();
            for (ChannelTab channel : channels) {
                if (ChannelTab.getRecommendChannel().equals(channel) || ChannelTab.isReviewFixedChannel(channel)) {
                    continue;
                }
                jsonArray.put(channel.getChannelId());
            }
            NewsTabDataRepo.getInstance()
                    .setChannelList(jsonArray.toString())
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<ChannelWrapper>>>() {
                        @Override
                        public void onNext(Response<HttpResponse<ChannelWrapper>> response) {
                            // Any missing layer of the response skips the update, leaving the
                            // local save in place.
                            if (response == null || response.body() == null || response.body().data == null) {
                                return;
                            }
                            ChannelWrapper wrapper = response.body().data;
                            List<ChannelTab> myChannelScopes = new ArrayList<>(wrapper.my_channel_list);
                            // 把推荐都去加回去
                            myChannelScopes.add(0, ChannelTab.getRecommendChannel());
                            if (ReviewFixedTabHandler.getInstance().hasReviewFixedTab()) {
                                myChannelScopes.add(1, ReviewFixedTabHandler.getInstance().getReviewFixedTab());
                            }
                            PersistenceUtils.setMyChannelList(myChannelScopes);
                            PersistenceUtils.setMoreChannelList(wrapper.more_channel_list);
                            if (viewBinder.isChannelChanged()) {
                                EventBus.getDefault().post(new Event("com.galnera.actions_update_tab_channel"));
                            }
                        }
                    });
            // Stored right after the request is subscribed, from the snapshot taken before it.
            PersistenceUtils.setMyChannelList(channels);
            PersistenceUtils.setMoreChannelList(getMoreChannelsCopy());
            BaseUMTracker.track("app_index", "在首页栏目菜单点击完成的次数");
        }
    }

    /**
     * Title row of more channels: its hint follows edit mode, and the row turns INVISIBLE, keeping
     * its space, while more channels is empty.
     */
    public class MoreChannelTitleViewHolder extends AbstractViewHolder<ChannelTab> {

        @Bind(R.id.tv_hint)
        View mHintTv;

        MoreChannelTitleViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ChannelTab data) {
            super.setData(data);
            ViewUtils.setVisibility(isInEditMode() ? View.VISIBLE : View.GONE, mHintTv);
            ViewUtils.setVisibility(moreChannels.size() > 0 ? View.VISIBLE : View.INVISIBLE, itemView);
        }
    }
}
