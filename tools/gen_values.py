#!/usr/bin/env python3
"""Writes the resources beside the layouts: values (strings, colours, styles, attrs, arrays, dimens),
anim/, and the placeholder drawables and mipmaps, for every R.<type>.<name> the code names.

Texts come from the names (TEXTS overrides where a name alone reads badly), with %1$s... where the
code passes format arguments. Colours come from the names (a hex in the name is used as it is).
Drawables are small solid PNGs (one shape each, colour from the name; a word on icons of buttons that
have no text), state lists where the code sets a view's state and expects the drawable to follow.
The layouts tools/gen_res.py writes name two more kinds (run it first): @string/<id>, the word of a view
the code never gives a text (its id without the words for the kind of view: rl_my_order -> "My order"),
and @drawable/<id>, the placeholder of an image view the code never sets.

Usage: python3 tools/gen_values.py   (run tools/gen_res.py for the layouts and ids)
"""
import colorsys
import hashlib
import os
import re
import struct
import zlib
from collections import OrderedDict, defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
MARK = '<!-- written by tools/gen_values.py -->'
REF = re.compile(r'(?<!android\.)(?<![\w])R\s*\.\s*(string|color|drawable|mipmap|style|anim|array|dimen|styleable)'
                 r'\s*\.\s*(\w+)')


def strip_comments(s):
    """s without // and /* */ comments (string and char literals kept)."""
    out, i, n = [], 0, len(s)
    token = re.compile(r'"""|"|\'|//|/\*')
    while i < n:
        m = token.search(s, i)
        if not m:
            out.append(s[i:])
            break
        out.append(s[i:m.start()])
        t, j = m.group(0), m.end()
        if t == '//':
            k = s.find('\n', j)
            i = n if k < 0 else k
        elif t == '/*':
            k = s.find('*/', j)
            out.append(' ')
            i = n if k < 0 else k + 2
        else:
            k = j
            while k < n:
                if s[k] == '\\':
                    k += 2
                    continue
                if s.startswith(t, k) or (t != '"""' and s[k] == '\n'):
                    break
                k += 1
            k = min(n, k + len(t))
            out.append(s[m.start():k])
            i = k
    return ''.join(out)


def sources():
    for dirpath, _, files in os.walk(JAVA):
        for f in files:
            if f.endswith(('.java', '.kt')):
                yield os.path.join(dirpath, f), open(os.path.join(dirpath, f), encoding='utf-8',
                                                      errors='replace').read()


def used_names():
    names = defaultdict(set)
    for _, s in sources():
        for typ, name in REF.findall(strip_comments(s)):
            names[typ].add(name)
    return names


LAYOUT_MARK = '<!-- written by tools/gen_res.py -->'


def layout_names():
    """The strings and drawables the layouts written by gen_res name: the word of a view the code never gives a
    text (@string/<id>) and the placeholder of an image it never sets (@drawable/<id>)."""
    names = defaultdict(set)
    d = os.path.join(RES, 'layout')
    for f in sorted(os.listdir(d)) if os.path.isdir(d) else []:
        s = open(os.path.join(d, f), encoding='utf-8').read()
        if LAYOUT_MARK in s:
            for typ, name in re.findall(r'"@(string|drawable)/(\w+)"', s):
                names[typ].add(name)
    return names


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if not os.path.exists(path) or open(path, 'rb').read() != text.encode('utf-8'):
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)


def esc(text):
    text = text.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;')
    text = text.replace("'", "\\'").replace('"', '\\"')
    return text


# ---------------------------------------------------------------- strings

# Short English for names that do not read well on their own (and the places of format arguments).
TEXTS = {
    # the login screen joins these four into one line (LoginActivity.setAgreementText): each part reads on
    'login_agree': 'I agree to ', 'protocol_hx_register': '«User Agreement»', 'protocol_hx_connect_label': ' and ',
    'protocol_hx_privacy': '«Privacy Policy»',
    # the login screen's buttons (pinyin ids: denglu "log in", zuche "sign up")
    'denglu_apipay': 'Log in with Alipay', 'denglu_qq': 'Log in with QQ', 'denglu_sina': 'Log in with Weibo',
    'denglu_weixin': 'Log in with WeChat', 'login_zuche': 'Sign up', 'login_blank': 'Log in',
    'password_edit': 'Password', 'password_edit2': 'Password again',
    # the settings rows (pinyin ids: bangding "bind", tuisong "push", tuijian "recommend")
    'about_us': 'About us', 'bangding': 'Linked accounts', 'tuisong': 'Push notifications',
    'tuijianfriends': 'Recommend to friends', 'setting_largess_ly': 'Tip settings',
    'What_do_you_call': 'What should we call you?',
    # the prompts after a comment (SubscribeManage): reply notifications (b), the system's notifications (c)
    'push_dialog_b_content': 'Turn on reply notifications', 'push_dialog_b_message': 'Hear when someone replies to your comment.',
    'push_dialog_c_content': 'Notifications are off', 'push_dialog_c_message': 'Allow notifications to hear when someone replies to your comment.',
    'push_dialog_btn_commit': 'Go to settings', 'push_dialog_btn_cancel': 'Not now',
    'account_number_seal_off_dialog_hint_msg': 'This account has been suspended.',
    'account_password_binder': 'Bind with account and password',
    'account_password_login': 'Log in with password',
    'activation_i_know': 'Got it', 'activation_success': 'Activated', 'activation_failure': 'Activation failed',
    'add_1': '+1', 'add_black_list': 'Block', 'add_success': 'Added',
    'agreement_a': 'I have read and agree to the ', 'agreement_c': ' and the ',
    'ai_create_wait': 'Writing, please wait…', 'ali_string': 'Alipay', 'all_remove': 'Remove all',
    'already_follow': 'Following', 'already_ignore': 'Ignored', 'already_unlock': 'Unlocked',
    'already_register_please_login': 'Already registered, please log in',
    'anthony_follow_num': '%1$s followers', 'anthony_view_num': '%1$s views',
    'apk_version_release': 'Version %1$s released', 'article_bottom_ad_subscript': '%1$s',
    'ask_clear_cache': 'Clear the cache?', 'at_least_have_text_and_length_10': 'Write at least 10 characters',
    'at_my_system_message_look_activation_code': 'Find the activation code in My messages > System',
    'at_rank_time': 'Ranked on %1$s', 'attach_success': 'Attached',
    'audio_column_update_time': 'Updated %1$s', 'audio_palyer_close_string': 'Close player',
    'audio_palyer_net_error_tips_string': 'Network error, cannot play',
    'audio_palyer_next_error_tips_string': 'This is the last one',
    'audio_palyer_pre_error_tips_string': 'This is the first one',
    'audio_palyer_order_string': 'In order', 'audio_palyer_order_up_string': 'Reverse order',
    'auth_countdown_get_code': 'Resend in %1$ss', 'auth_failure': 'Authorization failed',
    'available_coupon': '%1$s off coupon available', 'balance_cash': '¥%1$s',
    'balance_no_adequate': 'Not enough balance', 'bind_error_hint_message': 'This number is bound to %1$s',
    'bind_hx_other': 'This %1$s is bound to another account: %2$s', 'bind_success': 'Bound',
    'book_name_symbol': '《%1$s》', 'brief_subscribe_price': '¥%1$s / year',
    'brief_subscribe_price_space': '¥ %1$s', 'brief_update_num': '%1$s updates', 'button_sure': 'OK (%1$s)',
    'button_sure_default': 'OK', 'by_0_length_16': '0/16', 'by_0_length_800': '0/800',
    'cacel_not_restore': 'Cancel (cannot be undone)', 'cancel_subsctibe': 'Unsubscribe',
    'cancel_subscribe': 'Unsubscribe', 'cancel_order_ok': 'Order cancelled', 'ceo': 'CEO',
    'child_comment_total': '%1$s replies', 'choice_expire_date': 'Expires %1$s', 'choice_username': '%1$s',
    'city_time_remind': '%1$s · %2$s · %3$s', 'city_time_remind2': '%1$s · %2$s',
    'club_quit_title': 'Leave %1$s?', 'column_update_time': '%1$s – %2$s',
    'comment_no_pass_hide': 'Hidden: %1$s', 'company_and_column_rights': '%1$s left',
    'company_price_limit_price': '%1$s  %2$s', 'content_ellipsis': '%1$s…', 'content_num_str': '%1$s items',
    'corpus_detail_flow_number': '%1$s followers', 'count_by_length_16': '%1$s/16',
    'count_by_length_800': '%1$s/800', 'coupon_discount': '%1$s/10 of the price',
    # (Coupon.getFormatDiscountValue passes tenths of the price paid: 8 for a coupon that charges 80%, 8.5 for 85%)
    'coupon_discount_float': '%1$s/10 of the price',
    'coupon_price': '¥%1$s', 'coupons_num_available': '%1$s coupons available', 'day_text': '%1$s days left',
    'deep_case_rights': '%1$s left', 'discover_subscribed_num': '%1$s members',
    'download_apk_progress': 'Downloading %1$s%%', 'download_progress': '%1$s / %2$s',
    'dynamic_comment_list_title': 'Comments (%1$s)', 'error_over_original_count': '%1$s of %2$s selected',
    'error_over_original_size': 'Larger than %1$s MB', 'event_share': 'Event: %1$s', 'event_time': 'Time: %1$s',
    'excellent_comment_hint_content': '%1$s No. %2$s', 'excellent_comment_share_crad_hint_content': '%1$s No. %2$s',
    'export_user_info_explain': 'We will send your data to %1$s (phone %2$s)',
    'extra_title_join_num': '%1$s joined', 'extra_title_join_num_str': '%1$s joined',
    'file_size': '%1$s MB', 'from_xxx': 'From %1$s', 'galnera_app': '%1$s', 'galnera_app_type': '%1$s',
    'god_login_toast': 'Logged in as %1$s', 'has_new_version': 'New version %1$s', 'hottest_topic_tag': '#%1$s',
    'hours_ago': '%1$s hours ago', 'hx_audio': '%1$s', 'hx_discount_amount': '%1$s off', 'image_count': '%1$s images',
    'include_video_number': '%1$s videos', 'key_point': 'Key points %1$s', 'last_login_way': 'Last login: %1$s',
    'live_reserve': 'Reserve', 'live_reserve_success': 'Reserved', 'live_start': 'Live',
    # the live room's tabs and introduction, and the try-see hint of a Pro live (LiveTrySeeDialogController)
    'live_introduction': 'Introduction', 'live_interactive_zone': 'Chat', 'live_host_hall': 'Host hall',
    'live_introduction_start_time': 'Starts %1$s', 'live_introduction_end_time': 'Ends %1$s',
    'live_try_see_minutes': 'Watch free for %1$s minutes', 'black_user_exclusive': 'For Pro members',
    'try_end': 'Your free time is over', 'buy_black_see_pay_content': 'Become a Pro member to watch on',
    'buy_pro_black': 'Become a Pro member', 'me_is_vip_login_see': 'Member? Log in to watch',
    'location_and_time': '%1$s · %2$s', 'moment_live_join_person_num': '%1$s reserved',
    'moment_live_join_person_num2': '%1$s watching', 'moment_live_join_person_num_end': '%1$s watched',
    'moment_live_user_in': '%1$s joined', 'money': '¥%1$s', 'money_float': '¥%1$s', 'money_sheet': '¥%1$s %2$s',
    'money_sheet_order': '¥%1$s %2$s × %3$s', 'my_comment_title': 'My comments on %1$s',
    'my_name_colon': 'Name: %1$s', 'next_video_playback': 'Next video in %1$ss',
    'picture_already_save': 'Saved to %1$s', 'price_unit': '%1$s / %2$s', 'pro_exchange_valid_period': 'Valid until %1$s',
    'pro_redemption_code_type': '%1$s', 'rank_share_title': '%1$s on the list', 'remaining_times': '%1$s left',
    'reply_someone': 'Reply to %1$s', 'retweet': 'Shared from %1$s', 'review_view_image_num': '%1$s/%2$s',
    'review_view_publish_title_text_size_hint': '%1$s/30', 'reward_share_title_choice': 'I tipped “%1$s”',
    'reward_share_title_normal': 'I tipped “%1$s”', 'rmb_black': '¥%1$s', 'rmb_place_holder': '¥%1$s',
    'rmb_price': '¥%1$s', 'rmb_unit': '¥%1$s', 'rmb_vip_price': 'VIP ¥%1$s', 'salon_period': 'Issue %1$s',
    'search_club_empty': 'No clubs found for %1$s', 'see_all_comment_show_comment_total': 'See all %1$s comments',
    'select_num': '%1$s votes', 'share_price_and_quote_change_percent_sign_slash': '%1$s / %2$s%%',
    'share_price_and_quote_change_slash': '%1$s / %2$s', 'share_price_and_quote_change': '%1$s  %2$s',
    'share_price_and_quote_change_percent_sign': '%1$s  %2$s%%', 'str_join_people3': '%1$s joined',
    'str_live_share_room': 'Live: %1$s', 'str_review_comment_num': '%1$s comments',
    'str_search_moment_join_people': '%1$s joined', 'str_search_moment_label': '#%1$s',
    'str_search_moment_pic_num': '%1$s pictures', 'string_line_break': '%1$s\\n', 'subscribe_text': 'Subscribe to %1$s',
    'the_time_before_update': 'Updated %1$s', 'time_finish_start': 'Starts in %1$s', 'top_format': 'Top %1$s',
    'topic_content_num': '%1$s posts', 'topic_follow_num': '%1$s followers', 'topic_video_container_update': 'Updated %1$s',
    'total_balance': 'Balance ¥%1$s', 'total_count': '%1$s in total', 'u_xx_no_write': 'Please fill in %1$s',
    'upcoming_balance': 'Pending ¥%1$s', 'update_time': 'Updated %1$s', 'value_percent_sign': '%1$s%%',
    'verification_code': 'Resend (%1$ss)', 'verification_code_prompt': 'Resend in %1$ss', 'version': 'Version %1$s',
    'video_feed_rank_day': 'No. %1$s today', 'video_feed_rank_week': 'No. %1$s this week',
    'video_feed_xiu_star_rank': 'Issue %1$s, No. %2$s', 'video_rank_list_title': 'Issue %1$s ranking',
    'video_size': '%1$s', 'video_world_count': '%1$s videos', 'video_world_ip_all': '%1$s in total',
    'visual_title_topic': '#%1$s', 'visual_video_follow_num': '%1$s followers',
    'xiu_star_period_title': 'Issue %1$s', 'xiu_star_rank_share_other_title': '%1$s is on the list',
    'xiu_star_share_desc': 'Issue %1$s star', 'xiu_star_share_desc_no_send_friend': 'Issue %1$s star',
    'xiu_star_share_desc_no_wx': 'Issue %1$s star', 'zero': '0%1$s',
    # names that read badly as words
    'cancel': 'Cancel', 'ok': 'OK', 'hx_ok': 'OK', 'i_know': 'Got it', 'zhen_i_know': 'Got it',
    'notification_alert_i_know': 'Got it', 'my_balance_alert_i_know_string': 'Got it', 'know_black': 'Got it',
    'determine': 'OK', 'delet_sure': 'Delete', 'commit': 'Submit', 'kangkang': 'Take a look',
    'niubility': 'Awesome', 'liangci_mima_buyizhi': 'The two passwords do not match', 'liji_guanlian': 'Link now',
    'irst_see': 'See first', 'goon_play': 'Keep playing', 'goto_input_info': 'Fill in details',
    'goto_pro_main': 'Go to Pro', 'colmun': 'Column', 'text_wen_ji': 'Collection', 'anthology': 'Collection',
    # the followed users' tab beside Topic and Podcast, under the page's title (MyFollowActivity, MySubscribeActivity)
    'text_user': 'User', 'mine_item_subscribe': 'My follows',
    # the switch over the followed users' list (Settings.setFollowNotificationEnable)
    'sub_notify_user': 'Notify me of new posts', 'sub_notify_user_desc': 'Get a notification when a user you follow posts',
    'sub_notify_topic': 'Notify me of new posts', 'sub_notify_topic_desc': 'Get a notification when a topic you follow has new posts',
    'sub_notify_audio': 'Notify me of new episodes', 'sub_notify_audio_desc': 'Get a notification when a podcast you follow has a new episode',
    'sub_notify_corpus': 'Notify me of new articles', 'sub_notify_corpus_desc': 'Get a notification when a collection you follow has a new article',
    'sub_notify_timeline': 'Notify me of updates', 'sub_notify_timeline_desc': 'Get a notification when a timeline you follow is updated',
    # the prompt after following a user (SubscribeManage.showSubscribeMessageDialog): turn on their posts' push
    'subscribe_user_success': 'Followed', 'subscribe_user_notification': 'Get a notification when they post?',
    'subscribe_user_notification_yes': 'Notify me', 'subscribe_user_notification_no': 'Not now',
    # the search's article block and article list (SearchArticleActivity), the author's label on a comment
    'withdraw_article': 'Articles', 'search_author_title': 'Author',
    # the review channel's title and its hot products' block (ReviewTitleViewHolder)
    'tv_review_channel_detail': 'Reviews', 'review_title_hot': 'Popular products',
    # the ticket order's confirm page (TicketOkActivity): its title and button
    'title_comfirm_info': 'Confirm your details',
    # the pay page's coupon row and the coupon rows (HxPayFragment, CouponViewHolder)
    'rel_look_coupon_list': 'Coupons', 'not_valid_coupon': 'No usable coupon', 'll_collapse_arrow': 'Less',
    'll_expand_arrow': 'More', 'tv_label_rmb': '¥',
    # a product's review tabs and picture block (ReviewProductDetailActivity, ReviewProductPictureBinder)
    'str_evaluation_hot': 'Popular', 'str_evaluation_new': 'Latest', 'str_review_pic_num': 'Pictures',
    'tv_pic_more': 'More',
    'my_message_pinglun': 'Comments', 'my_message_xitong': 'System', 'my_message_vip': 'VIP',
    'mine_zhiye_hint': 'Your job', 'mine_weixin_hint': 'Your WeChat ID', 'yijuhua_hint': 'Introduce yourself in one line',
    'change_yijuhua_success': 'Introduction saved', 'wxcode_string': 'WeChat ID', 'wx_string': 'WeChat',
    'zc_invalid_password': 'Invalid password', 'zc_invalid_password_len': 'Password must be 6-16 characters',
    'zfb_share_noinstall': 'Alipay is not installed', 'oatuh_phone': 'Phone login', 'yuan': 'yuan',
    'xiu_currency': 'Xiu coins', 'we_coin_put_wallet': 'Coins go to your wallet', 'string_empty': '',
    'holder_space': ' ', 'content_holder_text': '*',
    'space_reply_space': ' reply ', 'line_break': '\\n', 'and': ' and ', 'to': ' to ',
    'what_do_you_call': 'What should we call you?', 'p_feedback': 'Feedback', 'p_select_agreement': 'Please accept the agreement first',
    'p_wait_web_load': 'Please wait for the page to load', 'pls_input_mobile': 'Enter your phone number',
    'pls_login': 'Please log in', 'pron': 'Pornographic', 'political': 'Political', 'rumor': 'Rumour',
    'download_p_subscribe_notification_status': 'Download and get notified',
    'ticket_pay_success_orderxiangqing': 'Order details', 'tiger_run_membe_type': 'Member type',
    # the video tab's first tab, its picked videos (VisualContainerV2Fragment.initPages)
    'visual_tab_recommend': 'Recommend',
    # (the calendar titles follow a number with them: year + unit + month + unit, "2023/12", or the month alone, "12")
    'str_calendar_month_unit': '', 'str_calendar_year_unit': '/', 'time_zero': '00:00',
    'three_second': '3s', 'weeks': 'weeks', 'day': 'day', 'just_now': 'Just now', 'live_just_now': 'Just now',
    'days_ago_1': '1 day ago', 'days_ago_2': '2 days ago', 'days_ago_3': '3 days ago', 'days_ago_4': '4 days ago',
    'days_ago_5': '5 days ago', 'days_ago_6': '6 days ago', 'days_ago_7': '7 days ago',
    'content_copy_to_clipboardm_success': 'Copied to clipboard', 'content_open_text': 'Expand',
    'content_open_text_dot': '… Expand', 'str_content_more_text_dot': '… More', 'str_content_more_text2_dot': '… More',
    'str_content_open_more_text_dot': '… Expand', 'load_more_end_bottom_line': 'That is all',
    'load_more_end_video': 'No more videos', 'pull_down_refresh': 'Pull to refresh', 'pull_is_refresh': 'Refreshing…',
    'pull_release_refresh': 'Release to refresh', 'second_floor_refresh': 'Release to open',
    'unknown_error': 'Unknown error', 'network_error': 'Network error', 'no_net': 'No network',
    'server_busy': 'Server busy, try again later', 'app_name': 'Galnera',
    'u_push_u_decision': 'You decide what we push', 'u_vip_can_comment': 'Only VIP members can comment',
    'u_not_bind_wx': 'WeChat is not bound', 'u_live_start_p_to_galnera_app_see': 'Live started, watch it in the app',
    'u_no_open_permission_float_window_not_show': 'Allow floating windows to show the player',
    'wait_u_break_silent': 'Be the first to speak', 'face_is_justice': 'Looks matter',
    'give_me_money_now': 'Tip now', 'world_what_happened': 'What happened in the world',
    'think': 'Thoughts', 'train': 'Training', 'to_meet': 'Meet', 'to_look': 'Look', 'to_pay': 'Pay',
    'to_login': 'Log in', 'to_nike_name': 'Set a nickname', 'set_nike_name': 'Nickname',
    'free_string': 'Free', 'new_string': 'New', 'copy_string': 'Copy', 'report_string': 'Report',
    'give_up_string': 'Give up', 'updata_string': 'Update', 'sd_not_string': 'No SD card',
    'submit_no_str': 'Nothing to submit', 'other_only_string': 'Other', 'largess_string': 'Tip',
    'largeess_open_to_comment': 'Tips open, go comment', 'hint_30_minute_over': 'Ends in 30 minutes',
    # a collection's update dialogs (CorpusSubscribeDialogFragment): the switch of its new-article push and the tick
    # that stops the dialog coming back (Settings.setCorpusUpdateSwitchMindThat)
    'sw': 'Notify me of new articles', 'cl_mind_that': "Don't remind me again",
    # the marks the drawer's rows and the brief's items show only on a new or free item (isNew, isFree)
    'tv_new_label': 'New', 'tv_free_label': 'Free',
    # the push settings' reply switch (push type 10) and the line under the VIP switch (PushConfigActivity)
    'switch_reply_notify': 'Replies to my comments', 'tv_vip_desc': 'Notices for VIP members',
    # the toasts of publishing an empty moment and of a tip with no amount (MomentPublishActivity, LargessActivity)
    'least_have_text': 'Add some text, a picture or a video', 'text_hint_error': 'Choose or enter an amount',
    # a live's reserve bar (LiveReserveManager): its close button, and the words its dialog puts after a clock
    # countdown (TimeUtils.getLiveStartFormatTimeStr): ' left', then ' until it starts'
    'tv_reserve_cancel': 'Close', 'live_reserve_start_time_back': ' left', 'live_reserve_start_time': ' until it starts',
    # the unfollow item of the follow sheets and the toast after unfollowing; the comment box's hint
    'subscribe_cancel': 'Unfollow', 'subscribe_cancel_text': 'Unfollowed', 'submit_comment_defalut_hint': 'Write a comment',
    # words of views the code never gives a text (view_text)
    'logout_title': 'Log in', 'login_user_info': 'My profile', 'forget_password': 'Forgot password?',
    'privacy_protocol': 'Privacy policy', 'user_register_protocol': 'User agreement', 'black_list': 'Blocked users',
    'video_auto_player': 'Video autoplay', 'wifi_remind': 'Wi-Fi reminder', 'denglu_no_login': 'Log in',
    'check_box_agreement_all': 'I agree', 'more_comment': 'More comments', 'rn': 'React Native pages',
    # (the moment's and review's comment button, footer_message_all; the News tab's AI helper entrance)
    'footer_message': 'Comments', 'ai_helper_prompt': 'Ask the AI helper',
    # tags and slots of rows and pages that no code fills (a list footer's prompt, a row's flag, IP and title tags,
    # the pay page's temporary discount, a row's project link; a feed row's sponsor label and fun count, which the
    # moment's related videos leave unset): no word of their own shows as if it were content
    'prompt': '', 'flag': '', 'ip_label': '', 'title_label': '', 'temp_discount_name': '', 'home_item_project': '',
    'tv_sponsor': '', 'tv_fun_num': '',
    # (and a row's label in the collection rows, the row box of a followed collection, the feedback count on Me, the
    # live room's new-message hint: no code fills them)
    'tv_label': '', 'fl_rootview': '', 'tv_feedback_count': '', 'tv_vote_new_message_hint': '',
    # texts the login and settings screens show
    'login_button_get_verify': 'Get code', 'mobile_email_account': 'Phone or email',
    'current_version_last_news': 'This is the latest version', 'content_see_detail': ' See details',
    # the article page's dislike sheet: one row a reason (ArticleDislikeReasonManager), and its toast
    'dislike_title_reason_0': 'Not interested', 'dislike_sub_title_reason_0': 'Show me fewer articles like this',
    'dislike_title_reason_1': 'Dislike the content', 'dislike_sub_title_reason_1': 'The article is poor or misleading',
    'dislike_title_reason_2': 'Dislike the author', 'dislike_sub_title_reason_2': 'Show me less from this author',
    'dislike_text': 'We will show you less of this',
}

DROP = {'string', 'str', 'txt', 'dialog'}
WORDS = {
    'palyer': 'player', 'subsctibe': 'subscribe', 'cacel': 'cancel', 'colmun': 'column', 'comfirm': 'confirm',
    'notity': 'notify', 'firend': 'friend', 'recomend': 'recommend', 'contaomer': 'container', 'updata': 'update',
    'seartch': 'search', 'saerch': 'search', 'defalut': 'default', 'delet': 'delete', 'vdeo': 'video',
    'largeess': 'tip', 'largess': 'tip', 'membe': 'member', 'crad': 'card', 'linke': 'link', 'galnera': 'Galnera',
    'wx': 'WeChat', 'weixin': 'WeChat', 'wechat': 'WeChat', 'zfb': 'Alipay', 'ali': 'Alipay', 'qq': 'QQ',
    'vip': 'VIP', 'rtc': 'live', 'apk': 'app', 'cdk': 'code', 'nps': 'survey', 'tmt': 'TMT', 'hx': '',
    'msg': 'message', 'pic': 'picture', 'num': 'number', 'ing': 'in progress', 'tips': 'tip', 'nike': 'nick',
    'invist': 'invite', 'sina': 'Sina', 'weibo': 'Weibo', 'huawei': 'Huawei', 'xiaomi': 'Xiaomi',
    'gally': 'gallery', 'garlley': 'gallery', 'sd': 'SD card', 'url': 'URL', 'ip': 'IP', 'wifi': 'Wi-Fi',
    'ok': 'OK', 'zan': 'like', 'desc': 'description', 'sys': 'system', 'del': 'delete', 'auth': 'authorization',
    'mine': 'my', 'hotwords': 'hot words', 'jmp': 'jump', 'pls': 'please', 'u': 'you', 'ta': 'they',
    'fav': 'favorite', 'miniprogram': 'mini program', 'req': 'request', 'sms': 'SMS', 'us': 'US',
    'yijuhua': 'one-line intro', 'zc': 'sign-up', 'xiu': 'Xiu', 'oatuh': 'OAuth', 'irst': 'first',
    'passwor': 'password', 'info': 'info', 'pro': 'Pro', 'ai': 'AI', 'ab': 'A/B', 'ed': '', 'scm': 'SCM',
    'hr': 'HR', 'ceo': 'CEO', 'init': 'starting', 'len': 'length', 'alter': 'change',
    # misspelt words of view ids
    'artice': 'article', 'puse': 'pause', 'reson': 'reason', 'commment': 'comment', 'collenction': 'collection',
    'resule': 'result', 'videp': 'video', 'nikename': 'nickname', 'instructon': 'instruction', 'siwtch': 'switch',
    'fragmeng': '', 'comefrom': 'from', 'saywhy': 'say why', 'callname': 'name', 'sdk': 'SDK', 'id': 'ID',
    'net4g': '4G', 'xucoin': 'Xiu coins', 'ireader': 'iReader', 'pv': 'views', 'rmb': '¥', 'tolook': 'look',
    # pinyin words of view ids (denglu "log in", touxiang "avatar", toupiao "vote", ...)
    'denglu': 'log in', 'kuaisu': 'quick', 'touxiang': 'avatar', 'toupiao': 'vote option', 'yuanwen': 'original text',
    'fapiao': 'invoice', 'dianzi': 'e-invoice', 'fenxiang': 'share', 'guanzhu': 'follow', 'shoucang': 'favorites',
    'huodonginfo': 'event info', 'yuanzhuo': 'round table', 'zhuanxiang': 'exclusive', 'zhifubaopay': 'Alipay',
    'chuangxin': 'innovation', 'anli': 'cases', 'biaoqian': 'tag', 'lijigoupiao': 'buy a ticket',
    'dangzanzhushang': 'become a sponsor', 'weixinsign': 'WeChat ID', 'zhiyesign': 'job', 'guanzhusign': 'interests',
    'miaotou': 'quote', 'contentchin': 'content', 'tickey': 'ticket', 'commentboot': 'reply',
}


# words of a view id that name the kind of view, not what it shows
VIEW_PREFIXES = {'tv', 'txt', 'text', 'iv', 'img', 'image', 'btn', 'bt', 'button', 'rl', 'rel', 'll', 'lin', 'fl',
                 'cl', 'et', 'edit', 'cb', 'sb', 'rb', 'ib', 'sw', 'ctv', 'layout', 'view', 'v', 'item', 'cv', 'lay',
                 'ed', 'lyaout', 'root', 'rn', 'check', 'box', 'toolbar'}
VIEW_SUFFIXES = {'layout', 'view', 'tv', 'iv', 'text', 'btn', 'll', 'rl', 'fl', 'cl', 'all', 'root', 'container',
                 'img', 'bg', 'rel', 'lin', 'ly', 'sw', 'button', 'togbutton', 'box', 'lyaout', 'edit'}


def view_text(vid):
    """The word a view with this id shows when the code gives it none: rl_my_order -> "My order"."""
    parts = [p for p in re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', vid).lower().split('_') if p]
    while len(parts) > 1 and parts[0] in VIEW_PREFIXES and '_'.join(parts) not in TEXTS:
        parts = parts[1:]
    while len(parts) > 1 and parts[-1] in VIEW_SUFFIXES and '_'.join(parts) not in TEXTS:
        parts = parts[:-1]
    # a settings row reads as what it sets (tv_setting_brightness: "Brightness")
    if len(parts) > 1 and parts[0] in ('setting', 'settings') and '_'.join(parts) not in TEXTS:
        parts = parts[1:]
    return string_text('_'.join(parts))


def string_text(name):
    if name in TEXTS:
        return TEXTS[name]
    words = []
    parts = [w for w in name.split('_') if w]
    # a trailing variant number ("_2") is not part of the text
    if len(parts) > 1 and parts[-1].isdigit():
        parts = parts[:-1]
    for w in parts:
        if w.lower() in DROP:
            continue
        # a word with a number (edit_toupiao1) reads as the word and the number
        num = re.fullmatch(r'([a-z]+)(\d+)', w.lower())
        r = WORDS[num.group(1)] + ' ' + num.group(2) if num and WORDS.get(num.group(1)) else WORDS.get(w.lower(), w)
        if r:
            words.append(r)
    if len(words) > 1 and words[-1] == 'sure':
        words[-1] = '(OK)'
    text = ' '.join(words) or name
    text = re.sub(r'\b(\w+) success$', r'\1 done', text)
    text = re.sub(r'\b(\w+) (fail|failure|error)$', r'\1 failed', text)
    text = re.sub(r'^(.*) (hint|title|message|content|text)$', r'\1', text) if len(words) > 1 else text
    return text[0].upper() + text[1:]


def format_args():
    """{string: number of arguments} where the code passes format arguments."""
    out = {}
    for _, s in sources():
        s = re.sub(r'\s*\.\s*', '.', strip_comments(s))
        for m in re.finditer(r'(?<!android\.)(?<!\w)R\.string\.(\w+)', s):
            n = args_after(s, m)
            if n:
                out[m.group(1)] = max(out.get(m.group(1), 0), n)
    return out


def split_call(s, i):
    """Arguments of the call whose '(' is just before s[i]."""
    depth, args, cur, j = 0, [], '', i
    while j < len(s):
        c = s[j]
        if c == '"':
            k = j + 1
            while k < len(s) and s[k] != '"':
                k += 2 if s[k] == '\\' else 1
            cur += s[j:k + 1]
            j = k + 1
            continue
        if c in '([{':
            depth += 1
        elif c in ')]}':
            if depth == 0:
                args.append(cur)
                return args
            depth -= 1
        elif c == ',' and depth == 0:
            args.append(cur)
            cur = ''
            j += 1
            continue
        cur += c
        j += 1
    return args


def open_paren(s, pos):
    depth, k = 0, pos - 1
    while k >= 0:
        c = s[k]
        if c == ')':
            depth += 1
        elif c == '(':
            if depth == 0:
                return k
            depth -= 1
        elif c in ';{}' and depth == 0:
            return -1
        k -= 1
    return -1


def args_after(s, m):
    k = open_paren(s, m.start())
    if k < 0:
        return 0
    fn = re.search(r'(\w+)\s*$', s[:k])
    fn = fn.group(1) if fn else ''
    while not fn and k > 0 and s[:k].rstrip().endswith('('):
        # getString((cond ? R.string.a : R.string.b), args): the string sits in a grouping paren
        k = open_paren(s, k)
        fn = re.search(r'(\w+)\s*$', s[:k]) if k >= 0 else None
        fn = fn.group(1) if fn else ''
    if k < 0:
        return 0
    if not (fn in ('getString', 'getText') or fn.endswith('String')):
        return 0
    args = split_call(s, k + 1)
    if len(args) > 1:
        return len(args) - 1
    k2 = open_paren(s, k - len(fn))
    if k2 < 0:
        return 0
    fn2 = re.search(r'([\w.]+)\s*$', s[:k2])
    if not fn2 or not fn2.group(1).endswith('format'):
        return 0
    a2 = split_call(s, k2 + 1)
    for lead in (0, 1):
        # format(locale, getString(..), args) names the string; format("%s%s", getString(..), ..) passes it
        if lead and a2[0].strip().startswith('"'):
            break
        if len(a2) > lead and 'R.string.' + m.group(1) in a2[lead]:
            return len(a2) - 1 - lead
    return 0


def strings(names, view_words=()):
    fmt = format_args()
    lines = ['<?xml version="1.0" encoding="utf-8"?>', MARK, '<resources>',
             '    <string name="app_name">Galnera</string>']
    for name in sorted((names | set(view_words)) - {'app_name'}):
        text = string_text(name) if name in names else view_text(name)
        n = fmt.get(name, 0)
        if n == 0 and re.search(r'%\d\$', text):
            # a text the code formats with nothing (a view's word, tv_version: "Version %1$s") holds no format
            text = re.sub(r'\s*%\d\$[sd]\s*', ' ', text).strip(' :')
        have = len(set(re.findall(r'%(\d)\$', text)))
        if have < n:
            text += ':' if have == 0 else ''
            text += ''.join(' %%%d$s' % i for i in range(have + 1, n + 1))
        if have == 0 and n == 0:
            text = text.replace('%', '%%') if '%' in text else text
        attrs = ' formatted="false"' if n == 0 and '%' in text else ''
        body = esc(text).replace('\\\\n', '\\n')
        if text != text.strip():
            body = '"%s"' % body
        lines.append('    <string name="%s"%s>%s</string>' % (name, attrs, body))
    lines.append('</resources>')
    write(os.path.join(RES, 'values', 'strings.xml'), '\n'.join(lines) + '\n')
    return len(names | set(view_words) | {'app_name'})


# ---------------------------------------------------------------- colours

NAMED = {'black': '000000', 'balack': '000000', 'white': 'FFFFFF', 'red': 'EE2222', 'blue': '1E63D1',
         'bulue': '44CCFF', 'gray': '909090', 'gary': 'F2F2F2', 'orange': 'FF9D1D', 'yellow': 'D8BD82',
         'gold': 'D2BB99', 'brown': 'D2BB99', 'green': '23A66A'}


def alpha_hex(pct):
    return '%02X' % round(255 * min(int(pct), 100) / 100)


def color_value(name):
    """#AARRGGBB from a colour name: a hex in the name, else what the name colours."""
    low = name.lower()
    night = low.endswith('_night')
    base = low[:-6] if night else low
    parts = base.split('_')
    if base in NAMED:
        return '#FF' + NAMED[base]
    if base == 'ababfo':
        return '#FFABABF0'
    if 'placeholder' in base:
        return '#FF2A2A2A' if night else '#FFEEEEEE'
    if base == 'color_share_price_drop':
        return '#FF' + NAMED['green']
    if base == 'dn_bg_2':
        # named a background, but the code's accent: a rising price (Company.getShowColorByQuoteChange, beside the
        # drop's green), the comments' author names, white labels' backgrounds
        return '#FF' + NAMED['red']
    if base == 'dn_assist_text_1' and not night:
        # the first assist (secondary) text: times, counts, a tab not chosen, and the live chat's sender names, which
        # InteractiveZoneHolder spans beside its white messages on the room's dark rows: a mid grey, read on both
        return '#FF888888'
    hexes = [re.search(r'([0-9a-f]{6,10})$', p).group(1) for p in parts if re.search(r'(^|[g-z])[0-9a-f]{6,10}$', p)]
    if hexes:
        h = hexes[0].upper()
        whole = any(p == hexes[0] for p in parts)
        h = (h[:8] if len(h) >= 8 else h[:6]) if whole else (h[-8:] if len(h) >= 8 else h[-6:])
        rest = parts[parts.index(next(p for p in parts if p.endswith(hexes[0]))) + 1:]
        if len(h) == 6 and len(rest) > 1 and rest[0] == 'a' and rest[1].isdigit():
            return '#' + alpha_hex(rest[1]) + h
        if len(h) == 6 and rest and re.match(r'\d+', rest[0]):
            return '#' + alpha_hex(re.match(r'\d+', rest[0]).group(0)) + h
        return '#' + h
    m = re.fullmatch(r'(?:color_|gray_|white_)?([0-9a-f]{2})', base)
    if m and not base.startswith(('white_', 'black')):
        return '#' + m.group(1).upper() * 3
    m = re.fullmatch(r'gray_([0-9a-f]{4})', base)
    if m:
        return '#' + (m.group(1) + m.group(1)[:2]).upper()
    m = re.fullmatch(r'(?:dn_)?(black|white|red)_?(\d+)(?:_night)?', base)
    if m and int(m.group(2)) <= 100 and not (m.group(1) == 'red' and int(m.group(2)) < 10):
        rgb = {'black': '000000', 'white': 'FFFFFF', 'red': 'EE2222'}[m.group(1)]
        return '#' + alpha_hex(m.group(2)) + rgb
    if 'transparent' in base or 'tranparnt' in base:
        return '#00000000'
    if base == 'white_fc':
        return '#FCFCFC'
    if base == 'gold_d2':
        return '#D2BB99'
    if base.startswith('moment_vote_overlay_'):
        pct = parts[-1]
        return '#' + alpha_hex(pct) + ('000000' if 'black' in base else 'EE2222')
    # day/night palette: text dark on light backgrounds by day, light on dark by night
    if re.search(r'bg|background|placeholder|navigation_bar|status_bar|gary|miaotou', base):
        return '#FF1E1E1E' if night else ('#FFF5F5F5' if re.search(r'gary|bg\d|bg_\d', base) else '#FFFFFFFF')
    if re.search(r'line|dividing|frame', base):
        return '#FF333333' if night else '#FFE5E5E5'
    if re.search(r'btn|red|special|number|loading|primary|link|price', base) and 'html' not in base:
        return '#FFEE2222'
    if re.search(r'blue|html', base):
        return '#FF1E63D1'
    if re.search(r'text|content|title|name|assist|black', base):
        shade = 0x33 + 0x11 * (int(re.findall(r'\d+', base)[-1]) % 5 if re.findall(r'\d+', base) else 0)
        if night:
            shade = 0xFF - shade + 0x22
        return '#FF' + ('%02X' % min(shade, 0xDD)) * 3
    if 'white' in base:
        return '#FF2A2A2A' if night else '#FFFFFFFF'
    for word, rgb in NAMED.items():
        if word in parts:
            return '#FF' + rgb
    return '#FF666666'


def colors(names):
    # a light-mode "_night" sibling is looked up by name for the day/night colours (DnTextView)
    allnames = set(names)
    for n in names:
        if n.startswith('dn_') and not n.endswith('_night'):
            allnames.add(n + '_night')
    lines = ['<?xml version="1.0" encoding="utf-8"?>', MARK, '<resources>']
    for name in sorted(allnames):
        lines.append('    <color name="%s">%s</color>' % (name, color_value(name)))
    lines.append('</resources>')
    write(os.path.join(RES, 'values', 'colors.xml'), '\n'.join(lines) + '\n')
    return len(allnames)


# ---------------------------------------------------------------- styles

def window_anim(enter, exit_):
    items = []
    if enter:
        items.append(('android:windowEnterAnimation', '@anim/' + enter))
    if exit_:
        items.append(('android:windowExitAnimation', '@anim/' + exit_))
    return items


DIALOG = [('android:windowNoTitle', 'true'), ('windowNoTitle', 'true'), ('android:windowIsFloating', 'true'),
          ('android:windowBackground', '@android:color/transparent')]
STYLES = OrderedDict([
    ('AppTheme', ('Theme.AppCompat.Light.NoActionBar', [('colorPrimary', '@color/colorPrimary'),
                                                        ('colorPrimaryDark', '@color/colorPrimary'),
                                                        ('colorAccent', '@color/colorPrimary')])),
    # applied over an activity's theme: a see-through window
    ('AppTheme.Transparent', (None, [('android:windowIsTranslucent', 'true'),
                                     ('android:windowBackground', '@android:color/transparent')])),
    ('AppTheme.Transparent.MTBrowser', (None, [('android:windowAnimationStyle', '@null')])),
    # window animations of dialogs and popups
    ('BottomDialog', (None, window_anim('bottom_dialog_enter', 'base_slide_up_to_down'))),
    ('BottomDialogAnimation', (None, window_anim('base_slide_down_to_up', 'base_slide_up_to_down'))),
    ('BottomDialogAnimationInput', (None, window_anim('base_slide_down_to_up', 'base_slide_up_to_down'))),
    ('BottomDialogAnimationRankList', (None, window_anim('base_slide_down_to_up', 'base_slide_up_to_down'))),
    ('BottomDialogExitAnimation', (None, window_anim(None, 'base_slide_up_to_down'))),
    ('BottomDialogShareAnimation', (None, window_anim('base_slide_down_to_up', 'base_slide_up_to_down'))),
    ('BottomDialogShareExitAnimation', (None, window_anim(None, 'base_slide_up_to_down'))),
    ('CustomDialogAlphaAnimation', (None, window_anim('anim_fade_in', 'anim_fade_out'))),
    ('CustomDialogAnimation', (None, window_anim('base_slide_down_to_up', 'base_slide_up_to_down'))),
    ('CustomDialogExitAnimation', (None, window_anim(None, 'base_slide_up_to_down'))),
    ('LiveReserveDialogAnimation', (None, window_anim('base_slide_down_to_up', 'base_slide_up_to_down'))),
    ('cricleBottomAnimation', (None, window_anim('base_slide_down_to_up', 'base_slide_up_to_down'))),
    # dialog themes
    ('CustomDialogTheme', ('Theme.AppCompat.Light.Dialog', DIALOG + [('android:backgroundDimEnabled', 'true')])),
    ('DialogStyle', ('Theme.AppCompat.Light.Dialog', DIALOG)),
    ('FragmentDialog', ('Theme.AppCompat.Light.Dialog',
                        DIALOG + [('android:windowAnimationStyle', '@style/BottomDialogAnimation')])),
    ('FragmentDialogExit', ('Theme.AppCompat.Light.Dialog',
                            DIALOG + [('android:windowAnimationStyle', '@style/BottomDialogExitAnimation')])),
    ('FragmentDialogNoAnim', ('Theme.AppCompat.Light.Dialog', DIALOG + [('android:windowAnimationStyle', '@null')])),
    ('ListFragmentDialogNoAnim', ('Theme.AppCompat.Light.Dialog',
                                  DIALOG + [('android:windowAnimationStyle', '@null')])),
    ('ListFragmentDialogNoAnimNight', ('Theme.AppCompat.Dialog',
                                       DIALOG + [('android:windowAnimationStyle', '@null')])),
    ('LiveReserveDialogTheme', ('Theme.AppCompat.Light.Dialog', DIALOG)),
    # bottom sheets
    ('NavigationBarDialog', ('Theme.Design.Light.BottomSheetDialog',
                             [('android:windowIsFloating', 'false'),
                              ('android:navigationBarColor', '@color/navigation_bar_color')])),
    # the image picker's screens, by day and by night
    ('PickImage.GalneRa', ('Theme.AppCompat.Light.NoActionBar', [('colorPrimary', '@color/colorPrimary')])),
    ('PickImage.GalneRa.Night', ('Theme.AppCompat.NoActionBar', [('colorPrimary', '@color/colorPrimary')])),
])


def styles(names):
    lines = ['<?xml version="1.0" encoding="utf-8"?>', MARK, '<resources>']
    written = set()
    for name, (parent, items) in STYLES.items():
        written.add(name.replace('.', '_'))
        p = ' parent="%s"' % parent if parent else ''
        if not items:
            lines.append('    <style name="%s"%s />' % (name, p))
            continue
        lines.append('    <style name="%s"%s>' % (name, p))
        for k, v in items:
            lines.append('        <item name="%s">%s</item>' % (k, v))
        lines.append('    </style>')
    for name in sorted(names - written):
        lines.append('    <style name="%s" parent="Theme.AppCompat.Light.Dialog" />' % name)
    lines.append('</resources>')
    write(os.path.join(RES, 'values', 'styles.xml'), '\n'.join(lines) + '\n')
    return len(written | names)


# ---------------------------------------------------------------- attrs

# Views that read their attributes by index: the attributes in index order (aapt orders a styleable
# by attribute id, which follows the order the attributes are first declared).
STYLEABLES = OrderedDict([
    ('TitleBar', [('tb_leftIcon', 'reference'), ('tb_leftText', 'string'), ('tb_rightIcon', 'reference'),
                  ('tb_rightText', 'string'), ('tb_leftType', 'integer'), ('tb_rightType', 'integer'),
                  ('tb_titleText', 'string')]),
    ('UserAvatarFrameLayout', [('uaf_markAtBottom', 'boolean'), ('uaf_showMark', 'boolean|reference'),
                               ('uaf_markRes', 'reference'), ('uaf_avatarHeight', 'dimension'),
                               ('uaf_avatarBgRes', 'reference'), ('uaf_avatarWidth', 'dimension')]),
    ('UserMarkFrameLayout', [('umf_iconHeight', 'dimension'), ('umf_iconWidth', 'dimension')]),
    ('RotateProgressBar', [('rpb_backgroundColor', 'color|integer'), ('rpb_padding', 'dimension'),
                           ('rpb_leftColor', 'color'), ('rpb_leftText', 'string'),
                           ('rpb_leftTextMargin', 'dimension'), ('rpb_rightColor', 'color'),
                           ('rpb_rightText', 'string'), ('rpb_rightTextMargin', 'dimension'),
                           ('rpb_cornerRadius', 'dimension'), ('rpb_textColor', 'color'),
                           ('rpb_textSize', 'dimension')]),
    ('SignalAnimationView', [('sav_color', 'color'), ('sav_duration', 'integer'), ('sav_lineWidth', 'dimension'),
                             ('sav_gap', 'dimension')]),
    ('CountDownView', [('cdv_bgColor', 'color'), ('cdv_second', 'integer'), ('cdv_textColor', 'color'),
                       ('cdv_textSize', 'dimension')]),
    ('CustomStatusView', [('csv_failureColor', 'color'), ('csv_successColor', 'color'),
                          ('csv_loadingColor', 'color'), ('csv_radius', 'dimension'),
                          ('csv_strokeWidth', 'dimension')]),
    ('PercentageGraphView', [('pgv_max', 'integer'), ('pgv_progress', 'integer'),
                             ('pgv_animationDuration', 'integer'), ('pgv_progressPaintColor', 'color'),
                             ('pgv_secondaryProgress', 'integer'), ('pgv_secondaryPaintColor', 'color')]),
    ('VMoreTextStyle', [('vmt_collapsedLines', 'integer'), ('vmt_content', 'string'), ('vmt_textColor', 'color'),
                        ('vmt_textSize', 'dimension')]),
    ('TagFlowLayout', [('tfl_maxSelect', 'integer'), ('tfl_gravity', 'enum')]),
    ('HxAudioSeekBar', [('hasb_progress', 'integer')]),
    ('collapseAttrs', [('collapse_maxLines', 'integer')]),
    ('MomentCommentAttrs', [('mca_maxLines', 'integer')]),
    # read by name
    ('LiveLoadingView', [('loadingColor', 'color'), ('space', 'dimension')]),
    ('TriangleLoadingView', [('paint_color', 'color'), ('paint_stroke_width', 'dimension'),
                             ('animate_duration', 'integer')]),
])
ENUMS = {'tfl_gravity': [('left', -1), ('center', 0), ('right', 1)]}


def attrs(names):
    lines = ['<?xml version="1.0" encoding="utf-8"?>', MARK, '<resources>']
    for styleable, items in STYLEABLES.items():
        for attr, fmt in items:
            if fmt == 'enum':
                lines.append('    <attr name="%s">' % attr)
                for k, v in ENUMS[attr]:
                    lines.append('        <enum name="%s" value="%d" />' % (k, v))
                lines.append('    </attr>')
            else:
                lines.append('    <attr name="%s" format="%s" />' % (attr, fmt))
    for styleable, items in STYLEABLES.items():
        lines.append('    <declare-styleable name="%s">' % styleable)
        for attr, _ in items:
            lines.append('        <attr name="%s" />' % attr)
        lines.append('    </declare-styleable>')
    lines.append('</resources>')
    write(os.path.join(RES, 'values', 'attrs.xml'), '\n'.join(lines) + '\n')
    return len(STYLEABLES)


# ---------------------------------------------------------------- arrays, dimens

ARRAYS = {
    # debug panel: index 0 opens the in-app browser, 1 the other in-app browser, 2 the system browser
    'browser_arrays': ['Browser', 'HxBrowser', 'System browser', 'Open as given'],
    'source_arrays': ['official', 'test'],
    # debug panel: 0 = remote config decides, 1 = platform 0, 2 = platform 1
    'ad_platform_arrays': ['Remote config', 'Platform 0', 'Platform 1'],
    'default_delete_comment_text': ['Off topic', 'Advertising or spam', 'Personal attack', 'Other'],
    'eventbustype_position': ['Founder / CEO', 'Executive', 'Manager', 'Engineer', 'Investor', 'Other'],
    'position_other': ['Founder / CEO', 'Executive', 'Manager', 'Employee', 'Student', 'Other'],
    # the first entry is member type 28, any other 27
    'tigerRunMembaer': ['Retail group', 'Technology group'],
}
DIMENS = {'hreader_title_height': '48dp', 'moment_boot_parent_width': '80dp', 'push_notification_text_size': '14sp'}


def arrays_dimens(arr_names, dim_names):
    lines = ['<?xml version="1.0" encoding="utf-8"?>', MARK, '<resources>']
    for name in sorted(arr_names):
        lines.append('    <string-array name="%s">' % name)
        for item in ARRAYS.get(name, [name.replace('_', ' ')]):
            lines.append('        <item>%s</item>' % esc(item))
        lines.append('    </string-array>')
    lines.append('</resources>')
    write(os.path.join(RES, 'values', 'arrays.xml'), '\n'.join(lines) + '\n')
    lines = ['<?xml version="1.0" encoding="utf-8"?>', MARK, '<resources>']
    for name in sorted(dim_names):
        lines.append('    <dimen name="%s">%s</dimen>' % (name, DIMENS.get(name, '16dp')))
    lines.append('</resources>')
    write(os.path.join(RES, 'values', 'dimens.xml'), '\n'.join(lines) + '\n')
    return len(arr_names), len(dim_names)


# ---------------------------------------------------------------- anim

def translate(fy=None, ty=None, fx=None, tx=None, ms=300):
    a = ['android:duration="%d"' % ms]
    for k, v in (('fromXDelta', fx), ('toXDelta', tx), ('fromYDelta', fy), ('toYDelta', ty)):
        if v is not None:
            a.append('android:%s="%s"' % (k, v))
    return '<translate xmlns:android="http://schemas.android.com/apk/res/android"\n    ' + '\n    '.join(a) + ' />'


def alpha(f, t, ms=300):
    return ('<alpha xmlns:android="http://schemas.android.com/apk/res/android"\n    android:duration="%d"\n'
            '    android:fromAlpha="%s"\n    android:toAlpha="%s" />' % (ms, f, t))


ANIMS = {
    'activity_enter_slide_in': translate(fx='100%', tx='0'),
    'activity_enter_slide_out': translate(fx='0', tx='-30%'),
    'activity_exit_slide_in': translate(fx='-30%', tx='0'),
    'activity_exit_slide_out': translate(fx='0', tx='100%'),
    'alpha_exit': alpha(1, 0),
    'anim_bottom_down_to_top': translate(fy='100%', ty='0'),
    'anim_enter_alpha': alpha(0, 1),
    'anim_enter_alpha_search': alpha(0, 1, 200),
    'anim_enter_login': translate(fy='100%', ty='0'),
    'anim_exit_alpha': alpha(1, 0),
    'anim_exit_alpha_search': alpha(1, 0, 200),
    'anim_exit_to_bottom_audio': translate(fy='0', ty='100%'),
    'anim_fade_in': alpha(0, 1),
    'anim_fade_out': alpha(1, 0),
    'anim_fade_out_guide': alpha(1, 0, 500),
    'anim_top_down_to_bottom': translate(fy='0', ty='100%'),
    'anim_zoom_switch_text': ('<scale xmlns:android="http://schemas.android.com/apk/res/android"\n'
                              '    android:duration="300"\n    android:fromXScale="0.8"\n    android:toXScale="1.0"\n'
                              '    android:fromYScale="0.8"\n    android:toYScale="1.0"\n'
                              '    android:pivotX="50%"\n    android:pivotY="50%" />'),
    'author_detail_shake': ('<translate xmlns:android="http://schemas.android.com/apk/res/android"\n'
                            '    android:duration="60"\n    android:fromXDelta="-8"\n    android:toXDelta="8"\n'
                            '    android:repeatCount="5"\n    android:repeatMode="reverse" />'),
    'base_slide_down_to_up': translate(fy='100%', ty='0'),
    'base_slide_right_out': translate(fx='0', tx='100%'),
    'base_slide_up_to_down': translate(fy='0', ty='100%'),
    'bottom_dialog_enter': translate(fy='100%', ty='0'),
    'update_loading_progressbar_anim': ('<rotate xmlns:android="http://schemas.android.com/apk/res/android"\n'
                                        '    android:duration="1000"\n    android:fromDegrees="0"\n'
                                        '    android:toDegrees="360"\n    android:pivotX="50%"\n'
                                        '    android:pivotY="50%"\n    android:repeatCount="infinite"\n'
                                        '    android:interpolator="@android:anim/linear_interpolator" />'),
}


def anims(names):
    for name in sorted(names):
        body = ANIMS.get(name) or (alpha(0, 1) if 'in' in name.split('_') or 'enter' in name else alpha(1, 0))
        write(os.path.join(RES, 'anim', name + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n' + body + '\n')
    return len(names)


# ---------------------------------------------------------------- drawables and mipmaps

FONT = {  # 5x7 capitals
    'Q': '01110 10001 10001 10001 10101 10010 01101',
    'A': '01110 10001 10001 11111 10001 10001 10001', 'B': '11110 10001 10001 11110 10001 10001 11110',
    'C': '01111 10000 10000 10000 10000 10000 01111', 'D': '11110 10001 10001 10001 10001 10001 11110',
    'E': '11111 10000 10000 11110 10000 10000 11111', 'F': '11111 10000 10000 11110 10000 10000 10000',
    'G': '01111 10000 10000 10011 10001 10001 01111', 'H': '10001 10001 10001 11111 10001 10001 10001',
    'I': '11111 00100 00100 00100 00100 00100 11111', 'K': '10001 10010 10100 11000 10100 10010 10001',
    'L': '10000 10000 10000 10000 10000 10000 11111', 'M': '10001 11011 10101 10101 10001 10001 10001',
    'N': '10001 11001 10101 10011 10001 10001 10001', 'O': '01110 10001 10001 10001 10001 10001 01110',
    'P': '11110 10001 10001 11110 10000 10000 10000', 'R': '11110 10001 10001 11110 10100 10010 10001',
    'S': '01111 10000 10000 01110 00001 00001 11110', 'T': '11111 00100 00100 00100 00100 00100 00100',
    'U': '10001 10001 10001 10001 10001 10001 01110', 'V': '10001 10001 10001 10001 10001 01010 00100',
    'W': '10001 10001 10001 10101 10101 10101 01010', 'X': '10001 10001 01010 00100 01010 10001 10001',
    'Y': '10001 10001 01010 00100 00100 00100 00100', '!': '00100 00100 00100 00100 00100 00000 00100',
}
# icons of text-less buttons get the word of what they do
WORDS_ON_ICONS = [(r'wechat_friend|weixin', 'WX'), (r'wechat_cycle|wechat_circle|weixin_circle', 'WXM'), (r'qq', 'QQ'),
                  (r'weibo|sina', 'WB'),
                  (r'back|fanhui|return', 'BACK'), (r'close|cancel|delete_x|guanbi', 'CLOSE'), (r'share', 'SHARE'),
                  (r'more', 'MORE'), (r'clear', 'CLEAR'), (r'search', 'FIND'), (r'pause', 'PAUSE'), (r'play', 'PLAY'),
                  (r'praise|zan|like|agree', 'LIKE'), (r'collect|favorite', 'FAV'), (r'comment', 'TALK'),
                  (r'delete|del_', 'DEL'), (r'add|plus', 'ADD'), (r'setting', 'SET'), (r'download', 'SAVE'),
                  (r'edit', 'EDIT'), (r'send', 'SEND'), (r'refresh', 'NEW')]
# names where a word above is part of another word or is denied: no action word of their own
NOT_THE_WORD = re.compile(r'feedback|agreement|dis_?(like|agree)')
COLOR_WORDS = {'red': (0xEE, 0x22, 0x22), 'white': (0xFF, 0xFF, 0xFF), 'black': (0x40, 0x40, 0x40),
               'gray': (0x90, 0x90, 0x90), 'grey': (0x90, 0x90, 0x90), 'blue': (0x1E, 0x63, 0xD1),
               'yellow': (0xF5, 0xC5, 0x18), 'orange': (0xFF, 0x9D, 0x1D), 'gold': (0xD2, 0xBB, 0x99),
               'green': (0x23, 0xA6, 0x6A), 'pink': (0xF0, 0x80, 0xA0), 'purple': (0x80, 0x50, 0xC0)}
ON = re.compile(r'(^|_)(selected|select|true|on|checked|check|press|pressed|active)($|_)')
OFF = re.compile(r'(^|_)(normal|unselect|un_selected|false|off|no_select|default|def|uncheck|disable)($|_)')
BACKGROUND = re.compile(r'^(bg|shape|shadow|selector|corner|border|stroke|divider|line)_|_bg($|_)|background|'
                        r'_round|radius|corners|gradient|_mask|mask_')


def png(w, h, pixels):
    raw = b''.join(b'\x00' + bytes(pixels[y * w * 4:(y + 1) * w * 4]) for y in range(h))

    def chunk(kind, data):
        c = kind + data
        return struct.pack('>I', len(data)) + c + struct.pack('>I', zlib.crc32(c) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0)) +
            chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def hue_color(name, light, sat=0.55):
    h = int(hashlib.md5(name.encode()).hexdigest()[:4], 16) / 65536.0
    r, g, b = colorsys.hls_to_rgb(h, light, sat)
    return int(r * 255), int(g * 255), int(b * 255)


def drawable_color(name, background):
    low = name.lower()
    night = 'night' in low or 'dark' in low
    if ON.search(low):
        # a selected or active background (the moment's open comment box) light enough for the text on it
        rgb = (0xF5, 0x8E, 0x8E) if background else (0xEE, 0x22, 0x22)
    elif OFF.search(low):
        rgb = (0xB0, 0xB0, 0xB0)
    else:
        rgb = next((c for w, c in COLOR_WORDS.items() if re.search(r'(^|_)%s' % w, low)), None)
        if rgb is None:
            rgb = hue_color(low, 0.86 if background else 0.45)
        elif background and rgb != (0xFF, 0xFF, 0xFF):
            # light enough that dark text stays readable on it
            rgb = tuple(int(c + (255 - c) * 0.45) for c in rgb)
    if night:
        rgb = tuple(int(c * 0.35) for c in rgb)
    return rgb


def draw_word(pix, w, h, word, scale, color):
    tw = len(word) * 6 * scale - scale
    x0, y0 = (w - tw) // 2, (h - 7 * scale) // 2
    for i, ch in enumerate(word):
        rows = FONT.get(ch)
        if not rows:
            continue
        for ry, row in enumerate(rows.split()):
            for rx, bit in enumerate(row):
                if bit == '1':
                    for dy in range(scale):
                        for dx in range(scale):
                            x, y = x0 + i * 6 * scale + rx * scale + dx, y0 + ry * scale + dy
                            if 0 <= x < w and 0 <= y < h:
                                pix[(y * w + x) * 4:(y * w + x) * 4 + 4] = list(color) + [255]


def icon_png(name, size=72, word=None, rgb=None):
    rgb = rgb or drawable_color(name, False)
    pix = [0] * (size * size * 4)
    c, r = (size - 1) / 2.0, size / 2.0 - 1
    for y in range(size):
        for x in range(size):
            if (x - c) ** 2 + (y - c) ** 2 <= r * r:
                pix[(y * size + x) * 4:(y * size + x) * 4 + 4] = list(rgb) + [255]
    if word:
        scale = max(1, min((size - 12) // (len(word) * 6), size // 14))
        light = sum(rgb) > 3 * 170
        draw_word(pix, size, size, word, scale, (0x20, 0x20, 0x20) if light else (0xFF, 0xFF, 0xFF))
    return png(size, size, pix)


def solid_png(rgb, size=12):
    return png(size, size, (list(rgb) + [255]) * (size * size))


def icon_word(name):
    low = name.lower()
    if not re.match(r'(ic|icon|btn|button|img|iv)_', low) or BACKGROUND.search(low) or NOT_THE_WORD.search(low):
        return None
    for pat, word in WORDS_ON_ICONS:
        if re.search(pat, low):
            return word
    return None


def selector(items):
    out = ['<?xml version="1.0" encoding="utf-8"?>', MARK,
           '<selector xmlns:android="http://schemas.android.com/apk/res/android">']
    for state, what in items:
        st = ' android:state_%s="true"' % state if state else ''
        if what.startswith('@'):
            out.append('    <item%s android:drawable="%s" />' % (st, what))
        else:
            out += ['    <item%s>' % st, '        <shape>', '            <solid android:color="%s" />' % what,
                    '        </shape>', '    </item>']
    out.append('</selector>')
    return '\n'.join(out) + '\n'


# drawables the code sets on a view and then flips the view's state for
SELECTORS = {
    'bg_extra_comment_gray_left_selector': [('pressed', '#FFD6D6D6'), (None, '#FFF2F2F2')],
    'bg_extra_comment_line_right_selector': [('pressed', '#FFD6D6D6'), (None, '#FFFFFFFF')],
    'selector_save_garlley': [('pressed', '#FFB0B0B0'), (None, '#FF3A7BD5')],
    'selector_save_garlley_night': [('pressed', '#FF555555'), (None, '#FF1E3F6E')],
    'selector_set_dark_mode_day': [('selected', '#FFEE2222'), (None, '#FFB0B0B0')],
    'selector_set_dark_mode_night': [('selected', '#FFEE2222'), (None, '#FF505050')],
    'selector_set_dark_mode_sys': [('selected', '#FFEE2222'), (None, '#FF8A8A8A')],
    'tag_bg': [('selected', '@drawable/tag_bg_selected'), (None, '@drawable/tag_bg_unselect')],
}
# named by the code at run time (getIdentifier)
DYNAMIC_DRAWABLES = ['share_card_bg0', 'share_card_bg1', 'share_card_bg2', 'share_card_bg3']


def drawables(names, mipmaps):
    names = set(names) | set(DYNAMIC_DRAWABLES)
    out_dir = os.path.join(RES, 'drawable-xxhdpi')
    words = 0
    for name in sorted(names):
        if name in SELECTORS:
            write(os.path.join(RES, 'drawable', name + '.xml'), selector(SELECTORS[name]))
            continue
        if BACKGROUND.search(name.lower()) or name.startswith('share_card_bg'):
            data = solid_png(drawable_color(name, True))
        else:
            word = icon_word(name)
            words += word is not None
            data = icon_png(name, word=word)
        p = os.path.join(out_dir, name + '.png')
        os.makedirs(out_dir, exist_ok=True)
        if not os.path.exists(p) or open(p, 'rb').read() != data:
            open(p, 'wb').write(data)
    mip_dir = os.path.join(RES, 'mipmap-xhdpi')
    os.makedirs(mip_dir, exist_ok=True)
    special = {'ic_launcher': ('G', (0xEE, 0x22, 0x22)), 'msg_state_fail_resend_pressed': ('!', (0xC0, 0x10, 0x10)),
               'ic_notification_small': (None, (0xFF, 0xFF, 0xFF)), 'xsearch_loading': (None, (0x90, 0x90, 0x90))}
    for name in sorted(set(mipmaps) | {'ic_launcher'}):
        word, rgb = special.get(name, (None, None))
        data = icon_png(name, size=96, word=word, rgb=rgb)
        p = os.path.join(mip_dir, name + '.png')
        if not os.path.exists(p) or open(p, 'rb').read() != data:
            open(p, 'wb').write(data)
    return len(names), len(SELECTORS), words, len(set(mipmaps) | {'ic_launcher'})


def main():
    names = used_names()
    views = layout_names()
    counts = OrderedDict()
    counts['string'] = strings(names['string'], views['string'])
    counts['color'] = colors(names['color'])
    counts['style'] = styles(names['style'])
    counts['styleable'] = attrs(names['styleable'])
    counts['array'], counts['dimen'] = arrays_dimens(names['array'], names['dimen'])
    counts['anim'] = anims(names['anim'])
    d, sel, words, mip = drawables(names['drawable'] | views['drawable'], names['mipmap'])
    counts['drawable'] = d
    counts['mipmap'] = mip
    print('gen_values: ' + ', '.join('%d %s' % (v, k) for k, v in counts.items()))
    print('gen_values: %d state lists, %d icons with a word' % (sel, words))


if __name__ == '__main__':
    main()
