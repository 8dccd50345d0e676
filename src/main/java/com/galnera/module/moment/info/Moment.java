/*
 * Feed item model filled by Gson from server JSON; the same class also stands for a post drafted
 * on the device, which is marked by a non-null localId. getItemType sorts each item as LOCAL, NET,
 * LIVE, LIVE_VIDEO or BRIEF, and image lists, draft conversion and ownership checks branch on that
 * result. convertLocalToNet copies the draft fields into the display fields, getNewMoment copies
 * the item into the moment2 model, and transform builds a VideoInfo for the player while marking
 * this item as playing. Live-card helpers turn status_int and type into string resources.
 */
package com.galnera.module.moment.info;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.galnera.R;
import com.galnera.common.Transformable;
import com.galnera.component.net.model.AgreeIconImage;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.CountInfo;
import com.galnera.component.net.model.DefriendRelationEntity;
import com.galnera.component.net.model.RewardInfo;
import com.galnera.component.net.model.UploadImage;
import com.galnera.component.net.model.User;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.videochecker.VideoPlayable;
import com.galnera.module.moment.helper.FeedOrder;
import com.galnera.module.home.model.MorningRecommend;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.module.share.HxShareInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

@Deprecated
public class Moment extends BaseMultiItemModel implements Transformable<VideoInfo>, VideoPlayable, FeedOrder {
    /**
     * Values that getItemType returns.
     */
    public static final int LOCAL = 0;
    public static final int NET = 1;
    public static final int LIVE = 2;
    public static final int LIVE_VIDEO = 3;
    public static final int BRIEF = 5;
    public static final int RELEASE = 2;
    /**
     * STATUS_VERIFY is compared with status in isBelongUserType.
     */
    public static final int STATUS_VERIFY = 0;
    public static final int STATUS_NONE = 1;
    // Publish Status
    public static final int PUBLISH_ING = 1;// Publishing
    public static final int PUBLISH_SUCCESS = 2; // Publishing successful
    public static final int PUBLISH_FAIL = 3; // Publishing failed
    public static final int PLAYING = 1;
    public static final int STATUS_IGNORE = 2;
    public static final int CONTENT_TYPE = 8;
    public static boolean debug9999 = false;
    public int moment_id;
    public String label;
    public String tag;
    public String status_label_text;
    public String status_text;
    public int reservation_number;
    public String status_button_text;
    public User to_user_info;
    public boolean is_follow;
    public boolean is_reward;
    public boolean continuePlay;
    public String from;
    public String advance_text;
    public String advance_start_time;
    public boolean collapse = true;
    public int again = 0;
    public DefriendRelationEntity defriend_relation;
    /**
     * Comments are closed when the status is 2
     */
    public int comment_status;
    @SerializedName("is_allow_delete_comment")
    public boolean isAllowDeleteComment;
    public boolean localStatusChange;
    public boolean notifyItemChanged;
    public boolean replaceMoment;
    // LOCAL: PUBLISH_ING or PUBLISH_FAIL; NET: PUBLISH_SUCCESS
    public int publishStatus = PUBLISH_SUCCESS;
    public long current_time;
    public long playTime;
    public int object_type;
    public boolean is_allow_share = true;
    public boolean commentFold;
    public String comment_share_url;
    public String list_share_url;
    // video
    public boolean tryPlaying;
    public String share_img;
    public String share_title;
    public String share_url;
    public String videoFirstFrame;
    public int videoFirstFrameW;
    public int videoFirstFrameH;
    @SerializedName("is_show_delete_reason")
    public boolean isShowDeleteReason;
    @SerializedName("agree_icon_image")
    public AgreeIconImage agreeIconImage;
    public int parent_comment_id;
    /**
     * For drafts, convertLocalToNet fills this from localLink.
     */
    public String url;
    public int agree_num;
    public int disagree_num;
    public int is_talent;
    public int comment_id;
    public boolean is_agree;
    public boolean is_favorite;
    public int favorite_num;
    public RewardInfo reward_info;
    public String reward_status;
    public List<UploadImage> uploadImageList;
    public MorningRecommend morning;
    public int videoStatus; // Video Play State
    public int status_int;
    public HxShareInfo share_info;
    /**
     * Boxed so that the server can leave it out; getStatus replaces null with -1 so the comparison
     * with STATUS_VERIFY never unboxes null.
     */
    public Integer status;
    public String content;
    public String title;
    public int moment_live_id;
    public String video_cover;
    public VideoInfo video;
    public ArrayList<MomentImageEntity> img_urls;  // Picture list
    public String img_path;
    public MomentCommentInfo comment;  // Comment content
    public int total_comment_num; // Total Comment Number
    public long create_time;
    public String share_desc;
    public boolean is_hot;
    public int type;
    /**
     * -1 means no override; getItemType checks this field only for BRIEF, and only after the
     * localId and object_type checks.
     */
    public int itemType = -1;
    @SerializedName("agree_icon")
    public int agreeIcon;
    public String share_qrcode_text; // QR Code String
    public boolean is_top;
    public String contentTitle;
    public String summary;
    public MomentBrief momentBrief;
    /** Updates of followed users, for the subscribe strip (item type 4) at the top of the list. */
    public List<MomentSubscribeUserUpdate> subscribeUserUpdates;
    public long publish_time;
    public long start_time;
    public long end_time;
    public long pageSort;
    // User data
    public User user_info;
    // live
    public LiveInfo live_info;
    public LiveInfo.RoomInfo room_info;
    public String live_room_id;
    public int live_type;
    public String live_type_name;
    public List<Moment> moment_list;

    // local data
    public Long localId;
    public String localContent; // Text content
    public String localLink;
    public String localVoteOption; // Vote options as a JSON array
    public List<String> waitCompressImageList; // Image address path
    public List<String> waitUploadImageList;
    public int is_ad;
    public int join_num;
    public long startPlayTime;
    public long endPlayTime;
    public String video_id;
    public String copyright;
    public boolean playered;
    public MomentVoteEntity vote;
    public int object_id;
    /**
     * hasMore compares total_comment_num against this limit.
     */
    private final int MAX_SHOW_NUMBER = 2;
    public Moment() {
    }

    /**
     * Creates a local draft; because localId is set, getItemType returns LOCAL for it from then
     * on.
     */
    public Moment(long id, String content, String link, String voteOption, List<String> waitImgPathList) {
        this.localId = id;
        this.localContent = content;
        this.localLink = link;
        this.localVoteOption = voteOption;
        this.waitCompressImageList = waitImgPathList;
    }

    public int getLiveId() {
        return this.moment_live_id;
    }

    public boolean hasVideo() {
        return video != null && !TextUtils.isEmpty(video.url);
    }

    /**
     * Writes -1 into status the first time it finds null, so the field stays non-null afterwards,
     * including in the copy made by getNewMoment.
     */
    private int getStatus() {
        if (status == null) {
            status = -1;
        }
        return status;
    }

    /**
     * The result depends only on the item's own state: it is true for a local draft, for an item
     * whose status is 0, or when replaceMoment is set.
     */
    public boolean isBelongUserType(int type) {
        return getItemType() == LOCAL || getStatus() == STATUS_VERIFY || replaceMoment;
    }

    @Override
    public boolean isTryPlaying() {
        return tryPlaying;
    }

    @Override
    public void setTryPlaying(boolean tryPlaying) {
        this.tryPlaying = tryPlaying;
    }

    /**
     * Returns null when there is no video. Otherwise the object id and type come from the video,
     * not from the moment. Building the info also sets videoStatus to PLAYING and toMaxVideo to
     * true.
     */
    @Override
    public VideoInfo transform() {
        if (video == null) {
            return null;
        }
        VideoInfo info = new VideoInfo();
        info.id = moment_id;
        info.videoUrl = video.url;
        info.coverUrl = video.cover_path;
        info.is_agree = is_agree;
        info.object_id = String.valueOf(video.object_id);
        info.object_type = String.valueOf(video.object_type);
        info.type = getItemType();
        info.content = content;
        info.width = video.width;
        info.height = video.height;
        videoStatus = PLAYING;
        toMaxVideo = true;
        return info;
    }

    /**
     * Runs only when localVoteOption holds text and vote is still null, so a second call does
     * nothing. Example: ["A","B"] yields two options named A and B with show_type 1. Malformed
     * JSON throws before initVote, and the catch leaves vote null.
     */
    public void convertVote() {
        try {
            if (TextUtils.isEmpty(localVoteOption) || vote != null) {
                return;
            }
            String[] arr = new Gson().fromJson(localVoteOption, String[].class);
            List<String> voteOptionList = Arrays.asList(arr);
            initVote();
            vote.show_type = 1;
            for (int i = 0; i < voteOptionList.size(); i++) {
                MomentVoteOptionEntity info = new MomentVoteOptionEntity();
                info.opt_name = voteOptionList.get(i);
                vote.option.add(info);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the displayed fields of a local item from its local draft data
     */
    public void convertLocalToNet() {
        // The whole method is skipped for non-LOCAL items. Inside it localId is non-null, because
        // that is what makes the item LOCAL.
        if (getItemType() == LOCAL) {
            // Builds a video only when none exists yet and a video path is waiting. moment_id
            // takes the int value of localId, and a non-zero moment_id changes how equals compares
            // the item.
            if (video == null && !TextUtils.isEmpty(waitCompressVideoPath)) {
                video = new VideoInfo();
                video.url = waitCompressVideoPath;
                moment_id= localId.intValue();
                video.cover_path = videoFirstFrame;
                video.width = videoFirstFrameW;
                video.height = videoFirstFrameH;
            }
            content = localContent;
            url = localLink;
            // Both the origin and tailored fields point at the local file path. An empty path list
            // leaves img_urls null, because the list is only created inside the loop.
            if (waitCompressImageList != null && img_urls == null) {
                for (int i = 0; i < waitCompressImageList.size(); i++) {
                    if (img_urls == null) {
                        img_urls = new ArrayList<>();
                    }
                    MomentImageEntity item = new MomentImageEntity();
                    item.origin_pic = waitCompressImageList.get(i);
                    item.tailored_pic = waitCompressImageList.get(i);
                    img_urls.add(item);
                }
            }
            convertVote();
            if (localId != null) {
                publish_time = localId;
            }
            if (user_info == null) {
                user_info = new User();
            }
            user_info.type = "1";
        }
    }

    /**
     * Example: 3 total comments give true and 2 give false.
     */
    public boolean hasMore() {
        return total_comment_num > MAX_SHOW_NUMBER;
    }

    public boolean existVote() {
        return vote != null && ObjectUtils.isNotEmpty(vote.option);
    }

    public boolean containsImage() {
        if (img_urls == null) {
            return false;
        }
        return img_urls.size() > 0;
    }

    public boolean notAllowShare() {
        return !is_allow_share;
    }

    /**
     * Returns null for a null or empty list; otherwise it skips null items and blank img_url
     * values, so the result can be empty.
     */
    private ArrayList<CharSequence> getUploadImagePathList() {
        if (ObjectUtils.isEmpty(uploadImageList)) {
            return null;
        }
        ArrayList<CharSequence> paths = new ArrayList<>();
        for (UploadImage item : uploadImageList) {
            if (item != null && !TextUtils.isEmpty(item.img_url)) {
                paths.add(item.img_url);
            }
        }
        return paths;
    }

    /**
     * Same rule as the upload list, using tailored_pic from img_urls.
     */
    private ArrayList<CharSequence> getNetLoadImagePathList() {
        if (ObjectUtils.isEmpty(img_urls)) {
            return null;
        }
        ArrayList<CharSequence> paths = new ArrayList<>();
        for (int i = 0; i < img_urls.size(); i++) {
            if (img_urls.get(i) != null && !TextUtils.isEmpty(img_urls.get(i).tailored_pic)) {
                paths.add(img_urls.get(i).tailored_pic);
            }
        }
        return paths;
    }

    /**
     * Gets the picture list
     */
    public ArrayList<CharSequence> getImageList() {
        if (getItemType() == LOCAL) {
            return getUploadImagePathList();
        } else {
            return getNetLoadImagePathList();
        }
    }

    /**
     * Joins the uuids with commas, so a, b and c give "a,b,c". An empty list gives "". Every item
     * is appended, blank ones included.
     */
    public String getImageUUIDParams() {
        StringBuilder idsBuilder = new StringBuilder();
        if (ObjectUtils.isEmpty(uploadImageList)) {
            return idsBuilder.toString();
        }
        for (int i = 0; i < uploadImageList.size(); i++) {
            idsBuilder.append(uploadImageList.get(i).uuid);
            if (i != uploadImageList.size() - 1) {
                idsBuilder.append(",");
            }
        }
        return idsBuilder.toString();
    }

    /**
     * Same joining as getImageUUIDParams, using img_url.
     */
    public String getImageUrlListParams() {
        StringBuilder idsBuilder = new StringBuilder();
        if (ObjectUtils.isEmpty(uploadImageList)) {
            return idsBuilder.toString();
        }
        for (int i = 0; i < uploadImageList.size(); i++) {
            idsBuilder.append(uploadImageList.get(i).img_url);
            if (i != uploadImageList.size() - 1) {
                idsBuilder.append(",");
            }
        }
        return idsBuilder.toString();
    }

    /**
     * Unlike the comma-joined form, null items and empty uuids are dropped; an empty list gives
     * "[]".
     */
    public String getImageUUIDJsonArray() {
        JSONArray jsArray = new JSONArray();
        if (ObjectUtils.isEmpty(uploadImageList)) {
            return jsArray.toString();
        }
        for (UploadImage item : uploadImageList) {
            if (item != null && !TextUtils.isEmpty(item.uuid)) {
                jsArray.put(item.uuid);
            }
        }
        return jsArray.toString();
    }

    public String getImageUrlListJsonArray() {
        JSONArray jsArray = new JSONArray();
        if (ObjectUtils.isEmpty(uploadImageList)) {
            return jsArray.toString();
        }
        for (UploadImage item : uploadImageList) {
            if (item != null && !TextUtils.isEmpty(item.img_url)) {
                jsArray.put(item.img_url);
            }
        }
        return jsArray.toString();
    }

    /**
     * The order of the checks decides the result. A draft is LOCAL whatever its object_type.
     * object_type 24 gives LIVE_VIDEO when type is 3 and LIVE otherwise. object_type 8 gives NET
     * even when itemType is 5. itemType 5 gives BRIEF only when none of the checks above it match.
     */
    @Override
    public int getItemType() {
        if (localId != null) {
            return LOCAL;
        } else if (object_type == 24) {
            if (type == 3) {
                return LIVE_VIDEO;
            } else {
                return LIVE;
            }
        } else if (object_type == 8) {
            return NET;
        } else if (itemType == BRIEF) {
            return BRIEF;
        } else {
            return NET;
        }
    }

    public void initWaitContinuePlayStatus() {
        continuePlay = true;
        tryPlaying = false;
    }

    /**
     * The argument shadows the playTime field, so only video.playTime is updated. Clearing
     * toMaxVideo undoes what transform sets.
     */
    public void initContinuePlayStatus(long playTime) {
        tryPlaying = true;
        if (video != null) {
            video.playTime = playTime;
        }
        toMaxVideo = false;
    }

    public boolean toMaxVideo;

    public boolean containsVideo() {
        return video != null;
    }

    /**
     * Only the value 2 closes comments; the default 0 counts as open.
     */
    public boolean isOpenComment() {
        return comment_status != 2;
    }

    /**
     * Returns null when there is no user or the avatar is empty.
     */
    public String getAvatar() {
        if (user_info != null && !TextUtils.isEmpty(user_info.getAvatarNoCND())) {
            return user_info.getAvatarNoCND();
        }
        return null;
    }

    // status_int: 0 reserve, 1 live in progress, 2 ended
    public String getJoinPersonNum(Activity activity) {
        // Returns null for an unknown state or a zero count. State 0 shows reservation_number;
        // states 1 and 2 show join_num with different strings.
        String joinPerson = null;
        switch (status_int) {
            case 1:
                if (join_num > 0) {
                    joinPerson = activity.getString(R.string.moment_live_join_person_num2, join_num);
                }
                break;
            case 0:
                if (reservation_number > 0) {
                    joinPerson = activity.getString(R.string.moment_live_join_person_num, reservation_number);
                }
                break;
            case 2:
                if (join_num > 0) {
                    joinPerson = activity.getString(R.string.moment_live_join_person_num_end, join_num);
                }
                break;
            default:
                break;
        }
        return joinPerson;
    }

    public int getMomentLiveLabelText() {
        // In state 1 the label depends on type (1 or 2), and any other type keeps the empty text,
        // as does any unknown state.
        int res = R.string.moment_live_empty_text;
        switch (status_int) {
            case 1:
                if (type == 1) {
                    res = R.string.moment_live_ing;
                } else if (type == 2) {
                    res = R.string.moment_live_discuss_ing;
                }
                break;
            case 0:
                res = R.string.moment_live_reserve_ing;
                break;
            case 2:
                res = R.string.moment_live_end;
                break;
        }
        return res;
    }

    public int getMomentLiveButtonText() {
        // States 1 and 2 share the same type-based labels; state 0 always shows the reserve label.
        int res = R.string.moment_live_empty_text;
        switch (status_int) {
            case 1:
            case 2:
                if (type == 1) {
                    res = R.string.moment_live_see;
                } else if (type == 2) {
                    res = R.string.moment_live_discuss;
                }
                break;
            case 0:
                res = R.string.live_reserve;
                break;
        }
        return res;
    }

    /**
     * The news list's live card shows the same live as before: the same live id, state and entries.
     */
    public boolean equalNewsLiveType(Moment other) {
        // The child lists are compared only by moment_id, position by position.
        if (other == null || other.moment_live_id != moment_live_id || other.status_int != status_int) {
            return false;
        }
        return sameMomentIds(moment_list, other.moment_list);
    }

    /**
     * A null list and an empty list count as equal. Order matters: ids [1,2] and [2,1] do not
     * match.
     */
    private static boolean sameMomentIds(List<Moment> a, List<Moment> b) {
        if (ObjectUtils.isEmpty(a) || ObjectUtils.isEmpty(b)) {
            return ObjectUtils.isEmpty(a) && ObjectUtils.isEmpty(b);
        }
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i).moment_id != b.get(i).moment_id) {
                return false;
            }
        }
        return true;
    }

    /**
     * The rolling line of the news list's live card: the server's state label (or the state's own
     * label), then how many people joined.
     */
    public String getRollText(Context context) {
        // The join count is added only when the context is an Activity; otherwise the label stands
        // alone. The two parts are joined by one space.
        String label = !TextUtils.isEmpty(status_label_text) ? status_label_text : context.getString(getMomentLiveLabelText());
        String joined = context instanceof Activity ? getJoinPersonNum((Activity) context) : null;
        return TextUtils.isEmpty(joined) ? label : label + " " + joined;
    }

    /**
     * convertLocalToNet uses this as the video url of a draft, and getNewMoment copies it across.
     */
    public String waitCompressVideoPath;

    public boolean isNotAllowfollow() {
        // When defriend_relation is null, this and the next two checks report false, which means
        // not restricted.
        if (defriend_relation == null) {
            return false;
        }
        return defriend_relation.is_not_allow_follow;
    }

    public boolean isNotAllowinteraction() {
        if (defriend_relation == null) {
            return false;
        }
        return defriend_relation.is_not_allow_interaction;
    }

    public boolean isNotAllowLookMoment() {
        if (defriend_relation == null) {
            return false;
        }
        return defriend_relation.is_not_look_moment;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        try {
            // Equality uses moment_id and moment_live_id, and localId for items without a
            // moment_id, so distinct local drafts never compare equal; hashCode is not overridden
            // to match, so hash-based collections may misbehave.
            if (o instanceof Moment && moment_id == ((Moment) o).moment_id && ((Moment) o).moment_live_id == moment_live_id
                    && (moment_id != 0 || (localId == null ? ((Moment) o).localId == null : localId.equals(((Moment) o).localId)))) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean isAd() {
        // Only the value 1 marks an ad.
        return is_ad == 1;
    }

    public int getObjectId() {
        // object_type 24 gives the live id, 8 gives moment_id, and anything else gives the
        // object_id field.
        if (object_type == 24) {
            return moment_live_id;
        } else if (object_type == 8) {
            return moment_id;
        }
        return object_id;
    }

    public com.galnera.module.moment2.model.Moment getNewMoment() {
        // Fields are assigned directly, so lists, the video, the vote and user_info are shared
        // with this moment, not copied. The target object_id is taken from moment_id, not from
        // object_id.
        com.galnera.module.moment2.model.Moment moment = new com.galnera.module.moment2.model.Moment();
        moment.localId = localId;
        moment.localContent = localContent;
        moment.localLink = localLink;
        moment.localVoteOption = localVoteOption;
        moment.waitCompressImageList = waitCompressImageList;
        moment.object_id = moment_id;
        moment.publishStatus = publishStatus;
        moment.user_info = user_info;
        moment.waitCompressVideoPath = waitCompressVideoPath;
        moment.videoFirstFrame = videoFirstFrame;
        moment.videoFirstFrameW = videoFirstFrameW;
        moment.videoFirstFrameH = videoFirstFrameH;
        moment.vote_info = vote;
        (moment.share_info = new HxShareInfo()).share_img = share_img;
        moment.share_info.share_title = share_title;
        moment.share_info.share_desc = share_desc;
        moment.share_info.share_url = share_url;
        moment.share_info.share_qrcode_text = share_qrcode_text;
        moment.share_info.list_share_url = list_share_url;
        moment.share_info.comment_share_url = comment_share_url;

        moment.content = content;
        moment.img_urls = img_urls;
        moment.video = video;
        // moment fields
        (moment.count_info = new CountInfo()).total_comment_num = total_comment_num;
        moment.user_info = user_info;
        moment.defriend_relation = defriend_relation;
        moment.isShowDeleteReason = isShowDeleteReason;
        // Replaces the share info built above with this moment's share_info when it is set.
        if (share_info != null) {
            moment.share_info = share_info;
        }
        moment.reward_status = reward_status;
        moment.publishStatus = publishStatus;
        // status may still be null here unless getStatus has already run.
        moment.status = status;
        moment.moment_live_id = moment_live_id;
        moment.tryPlaying = tryPlaying;
        moment.videoStatus = videoStatus;
        moment.toMaxVideo = toMaxVideo;
        moment.publish_time = publish_time;
        moment.url = url;
        return moment;
    }

    /**
     * Makes sure comment and its list exist before any insertion; tryToInitComment does the same.
     */
    public void checkCommentNull() {
        if (comment == null) {
            comment = new MomentCommentInfo();
        }
        if (comment.datalist == null) {
            comment.datalist = new ArrayList<>();
        }
    }

    public void addComment(int index, MomentSingleCommentInfo moment_detail_child) {
        checkCommentNull();
        // index must be between 0 and the list size, or List.add throws IndexOutOfBoundsException.
        comment.datalist.add(index, moment_detail_child);
    }

    public void initVote() {
        if (vote == null) {
            vote = new MomentVoteEntity();
        }
        if (vote.option == null) {
            vote.option = new ArrayList<>();
        }
    }

    public void tryToInitComment() {
        if (comment == null) {
            comment = new MomentCommentInfo();
        }
        if (comment.datalist == null) {
            comment.datalist = new ArrayList<>();
        }
    }

    /**
     * Removes only the first comment whose id matches and returns at once, since removing inside a
     * for-each and then continuing would throw ConcurrentModificationException. Entries with an
     * empty id are skipped.
     */
    public boolean removeCommentByComment(String comment_id) {
        if (!TextUtils.isEmpty(comment_id) && comment != null && comment.datalist != null && comment.datalist.size() > 0) {
            for (MomentSingleCommentInfo momentSingleCommentInfo : comment.datalist) {
                if (!TextUtils.isEmpty(momentSingleCommentInfo.comment_id) && momentSingleCommentInfo.comment_id.equals(comment_id)) {
                    comment.datalist.remove(momentSingleCommentInfo);
                    return true;
                }
            }

        }
        return false;
    }


    @Override
    public boolean isFeedHot() {
        return is_hot;
    }

    @Override
    public long getFeedTime() {
        // For a converted draft this is the localId that convertLocalToNet copied in.
        return publish_time;
    }

    @Override
    public int getFeedId() {
        return moment_id;
    }
}
