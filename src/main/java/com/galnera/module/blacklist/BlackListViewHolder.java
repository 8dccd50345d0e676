/*
 * Binds one blocked user's row and handles its two clicks. bind stores the user in a field that
 * the listeners read at click time; the listeners are set once in the constructor, so a recycled
 * holder acts on whatever user it was last bound to. The more button opens ShieldRangeDialog and
 * sends the chosen range code. An empty code that the server accepts removes the row through the
 * adapter given by bindAdapter.
 */
package com.galnera.module.blacklist;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.databinding.ItemBlackListBinding;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.lzy.okgo.model.Response;

import java.util.Arrays;
import java.util.List;

/**
 * One user of the black list (item_black_list): avatar, name, marks and one-line introduction.
 * The row opens the user's page; its more button opens the shield range dialog with what the
 * user is shielded from, and when every range is cleared the user leaves the list.
 */
public class BlackListViewHolder extends BaseViewHolder {

    private final ItemBlackListBinding binding;
    private BlackListAdapter adapter;
    /**
     * Null until bind; both clicks do nothing while it is null.
     */
    private User user;

    public BlackListViewHolder(@NonNull View view) {
        super(view);
        binding = ItemBlackListBinding.bind(view);
        view.setOnClickListener(v -> {
            if (user != null) {
                UserCenterActivity.launchActivity(v.getContext(), user.uid);
            }
        });
        binding.ivMore.setOnClickListener(v -> showShieldDialog());
    }

    public void bind(User item) {
        this.user = item;
        // A null item clears the user but leaves the previous texts and image in place.
        if (item == null) {
            return;
        }
        ImageLoader.displayImage(itemView.getContext(), binding.ivAvatar, item.avatar);
        binding.tvName.setText(item.username);
        binding.tvIntroduction.setText(item.yijuhua);
        // Hides the introduction line when it is empty or null so it takes no space.
        binding.tvIntroduction.setVisibility(TextUtils.isEmpty(item.yijuhua) ? View.GONE : View.VISIBLE);
        binding.umlLayout.setData(item);
    }

    /**
     * Without an adapter, a successful clear still shows its toast but leaves the row in the list.
     */
    public void bindAdapter(BlackListAdapter adapter) {
        this.adapter = adapter;
    }

    private void showShieldDialog() {
        if (user == null) {
            return;
        }
        // A user on the black list is shielded from every range until the dialog clears some.
        ShieldRange.allCheck();
        // Offers every ShieldRange constant, in declaration order.
        List<ShieldRange> items = Arrays.asList(ShieldRange.values());
        ShieldRangeDialog dialog = new ShieldRangeDialog(itemView.getContext());
        dialog.setItems(items);
        dialog.setListener((alertDialog, code) -> submitShieldRange(user, code));
        dialog.show();
    }

    private void submitShieldRange(User target, String code) {
        BlackListDataRepo.newInstance().setShieldRange(target.uid, code)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ShieldRangeResult>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<ShieldRangeResult>> response) {
                        if (response == null || response.body() == null) {
                            return;
                        }
                        HttpResponse<ShieldRangeResult> body = response.body();
                        if (body.data != null) {
                            // Shows the server's message whether or not the request succeeded.
                            Toasts.showShort(body.data.message);
                        }
                        if (body.success && TextUtils.isEmpty(code) && adapter != null) {
                            // Looks the user up by indexOf in the adapter's current data, so rows
                            // shifted by earlier removals are still found; -1 removes nothing.
                            int position = adapter.getData().indexOf(target);
                            if (position >= 0) {
                                adapter.removeAt(position);
                            }
                        }
                    }
                });
    }
}
