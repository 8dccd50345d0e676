/*
 * Models one feed entry (a network post, a live item, a brief, or a local draft that is still
 * publishing) as a Gson-mapped object that also carries UI, playback and publish state.
 * getItemType decides which kind an instance is, with a non-null localId taking precedence, and
 * several accessors branch on its result. Drafts keep their text, link, vote JSON and media in the
 * local* and wait* fields, and convertLocalToNet copies these into the network-shaped fields so
 * the same rendering code can show them. transform builds a VideoInfo for playback and also flags
 * playback state, while getOldMoment copies state into the older Moment type.
 */
package com.galnera.module.moment2.model;

import android.app.Activity;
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
import com.galnera.component.net.model.UploadImage;
import com.galnera.component.net.model.User;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.videochecker.VideoPlayable;
import com.galnera.module.moment.helper.FeedOrder;
import com.galnera.module.home.model.MorningRecommend;
import com.galnera.module.moment.info.MomentBrief;
import com.galnera.module.moment.info.MomentImageEntity;
import com.galnera.module.moment.info.MomentSingleCommentInfo;
import com.galnera.module.moment.info.MomentVoteEntity;
import com.galnera.module.moment.info.MomentVoteOptionEntity;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.module.moment2.track.OnClickAgreeIconListener;
import com.galnera.module.moment2.track.OnClickCommentIconListener;
import com.galnera.module.moment2.track.OnClickContentIconListener;
import com.galnera.module.moment2.track.OnClickFavoriteIconListener;
import com.galnera.module.moment2.track.OnClickShareIconListener;
import com.galnera.module.moment2.track.OnClickShareWXFriendListener;
import com.galnera.module.share.HxShareInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

public class Moment extends BaseMultiItemModel implements Transformable<VideoInfo>, VideoPlayable, FeedOrder {
    public static final int CONTENT_TYPE = 8;
    public static final int LIVE = 2;
    public static final int LIVE_VIDEO = 3;
    public static final int BRIEF = 5;

    public static final int STATUS_VERIFY = 0;
    public static final int STATUS_IGNORE = 2;
    public static final int STATUS_NONE = 1;


    public static final int LOCAL = 0;
    public static final int NET = 1;

    public static final int PUBLISH_ING = 1;
    public static final int PUBLISH_SUCCESS = 2;
    public static final int PUBLISH_FAIL = 3;

    public static final int PLAYING = 1;
    public static final int RELEASE = 2;
    public int tabIndex = -1;
    /**
     * Starts as PUBLISH_SUCCESS, so items parsed from the server count as published, and only
     * drafts are moved to PUBLISH_ING or PUBLISH_FAIL through setPublishStatus.
     */
    public int publishStatus = PUBLISH_SUCCESS; // 用来标记文件发送中的状态
    public static boolean debug9999 = false;
    // 标识当前的本地状态的修改
    public boolean localStatusChange;
    public boolean replaceMoment;
    public boolean notifyItemChanged;
    public boolean collapse = true;

    private final int MAX_SHOW_NUMBER = 2;
    public boolean is_allow_share = true;

    @SerializedName("is_show_delete_reason")
    public boolean isShowDeleteReason;

    public long startPlayTime;
    public long endPlayTime;
    public long playTime;
    public boolean continuePlay;
    public boolean playered;

    /**
     * 数据库主键，标识本地数据
     */
    public Long localId;
    /**
     * 本地的文件描述
     */
    public String localContent;
    /**
     * 本地的Link
     */
    public String localLink;
    public String localVoteOption;

    /**
     * 本地拍摄的视频路劲（等待压缩）
     */
    public String waitCompressVideoPath;
    /**
     * 视频的第一帧图片
     */
    public String videoFirstFrame;
    public int videoFirstFrameW;
    public int videoFirstFrameH;
    /**
     * 等待压缩的图片list
     */
    public List<String> waitCompressImageList;
    /**
     * 上传成功的图片list
     */
    public List<UploadImage> uploadImageList;
    /**
     * 等待上传的图片list
     */
    public List<String> waitUploadImageList;

    public boolean tryPlaying;
    public int videoStatus;
    public boolean toMaxVideo;

    /**
     * getItemType reads this only after the localId and object_type checks, so BRIEF wins only for
     * items that are neither drafts, live (object_type 24) nor CONTENT_TYPE.
     */
    public int itemType = -1;

    public int type;
    public String url;
    public int object_id;
    public boolean is_agree;
    public boolean is_top;
    public int object_type;
    public int disagree_num;
    public String tag;
    public String from;

    public String momentCategoryName;
    public String momentCategoryId;


    public String copyright;

    public String advance_text;
    public User user_info;
    public String contentTitle;
    public String content;
    public boolean is_favorite;
    public String img_path;
    public long start_time;
    public boolean is_reward;
    public boolean is_follow;
    public HxShareInfo share_info;
    public DefriendRelationEntity defriend_relation;

    /**
     * 显示打赏按钮
     */
    public String reward_status;

    /**
     * 是否收起评论
     */
    public boolean commentFold;

    /**
     * 评论和互动的显示数量
     */
    public CountInfo count_info;

    public String video_id;
    public String video_cover;
    @SerializedName("video_info")
    public VideoInfo video;
    public User to_user_info;
    public List<MomentSingleCommentInfo> comment_list;

    public long create_time;
    @SerializedName("agree_icon")
    public int agreeIcon;
    public int is_talent;
    public int parent_comment_id;
    public int comment_id;
    public MorningRecommend morning;
    public boolean is_hot;
    public List<Moment> moment_list;
    public MomentBrief momentBrief;// 简读
    public ArrayList<MomentImageEntity> img_urls; // 图片列表
    public MomentVoteEntity vote_info;

    public int status_int;

    /**
     * Nullable because the JSON may omit it; getStatus turns null into -1 on first read, so a
     * missing status never matches STATUS_VERIFY (0).
     */
    public Integer status;

    public int comment_status;

    // 快讯相关信息
    public String summary;
    public int moment_live_id;
    public int live_type;
    public String live_type_name;
    public String live_room_id;

    public LiveInfo.RoomInfo room_info;
    public long publish_time;
    //预约人数
    public int reservation_number;
    public int join_num;

    public String title;
    public long end_time;

    public LiveInfo live_info;

    @SerializedName("agree_icon_image")
    public AgreeIconImage agreeIconImage;


    /**
     * Joins the uuid of every uploaded image with commas and no trailing comma, e.g. uuids a, b, c
     * give "a,b,c"; a null or empty list gives "".
     */
    public String getImageUUIDParams() {
        StringBuilder stringBuilder = new StringBuilder();
        if (ObjectUtils.isEmpty(uploadImageList)) {
            return stringBuilder.toString();
        }
        for (int index = 0; index < uploadImageList.size(); index++) {
            stringBuilder.append(uploadImageList.get(index).uuid);
            if (index != uploadImageList.size() - 1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Same comma join as getImageUUIDParams but over img_url, e.g. two uploads give "u1,u2".
     */
    public String getImageUrlListParams() {
        StringBuilder stringBuilder = new StringBuilder();
        if (ObjectUtils.isEmpty(uploadImageList)) {
            return stringBuilder.toString();
        }
        for (int index = 0; index < uploadImageList.size(); index++) {
            stringBuilder.append(uploadImageList.get(index).img_url);
            if (index != uploadImageList.size() - 1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Unlike the comma form, this skips null entries and empty uuids, e.g. entries a, null and ""
     * give ["a"]; a null or empty list gives "[]".
     */
    public String getImageUUIDJsonArray() {
        JSONArray jsonArray = new JSONArray();
        if (ObjectUtils.isEmpty(uploadImageList)) {
            return jsonArray.toString();
        }
        for (UploadImage uploadImage : uploadImageList) {
            if (uploadImage == null || TextUtils.isEmpty(uploadImage.uuid)) {
                continue;
            }
            jsonArray.put(uploadImage.uuid);
        }
        return jsonArray.toString();
    }

    /**
     * JSON-array counterpart of getImageUrlListParams that skips null entries and empty img_url
     * values.
     */
    public String getImageUrlListJsonArray() {
        JSONArray jsonArray = new JSONArray();
        if (ObjectUtils.isEmpty(uploadImageList)) {
            return jsonArray.toString();
        }
        for (UploadImage uploadImage : uploadImageList) {
            if (uploadImage == null || TextUtils.isEmpty(uploadImage.img_url)) {
                continue;
            }
            jsonArray.put(uploadImage.img_url);
        }
        return jsonArray.toString();
    }

    /**
     * 点击动态文章区域
     */
    public OnClickContentIconListener clickContentIconListener;
    /**
     * 点击动态文章点赞按钮
     */
    public OnClickAgreeIconListener clickAgreeIconListener;
    /**
     * 点击动态文章评论按钮
     */
    public OnClickCommentIconListener clickCommentIconListener;
    /**
     * 点击动态文章收藏按钮
     */
    public OnClickFavoriteIconListener clickFavoriteIconListener;

    /**
     * 点击动态文章分享图标
     */
    public OnClickShareIconListener clickShareIconListener;

    /**
     * 点击动态文章分享微信朋友圈按钮
     */
    public OnClickShareWXFriendListener clickShareWXFriendListener;

    public String status_label_text;
    public String status_button_text;
    public int again = 0;

    /**
     * 网络图片的裁剪图地址列表
     */
    private ArrayList<CharSequence> getNetLoadImagePathList() {
        // Returns null when img_urls is null or empty, but an empty list when entries exist and
        // none has a tailored_pic, so callers must handle both.
        if (ObjectUtils.isEmpty(img_urls)) {
            return null;
        }
        ArrayList<CharSequence> imagePathList = new ArrayList<>();
        for (int i = 0; i < img_urls.size(); i++) {
            if (img_urls.get(i) != null && !TextUtils.isEmpty(img_urls.get(i).tailored_pic)) {
                imagePathList.add(img_urls.get(i).tailored_pic);
            }
        }
        return imagePathList;
    }

    /**
     * Gives null for a missing or empty upload list and otherwise the non-empty img_url values in
     * order; getImageList uses this for local drafts.
     */
    private ArrayList<CharSequence> getUploadImagePathList() {
        if (ObjectUtils.isEmpty(uploadImageList)) {
            return null;
        }
        ArrayList<CharSequence> imagePathList = new ArrayList<>();
        for (UploadImage uploadImage : uploadImageList) {
            if (uploadImage == null || TextUtils.isEmpty(uploadImage.img_url)) {
                continue;
            }
            imagePathList.add(uploadImage.img_url);
        }
        return imagePathList;
    }


    /**
     * Collects visible comments in order and stops once two comments without the add flag are
     * collected, matching the limit of two that hasMore checks against total_comment_num.
     */
    public List<MomentSingleCommentInfo> getAllowShowComments(boolean hidPoint, boolean
            isShowDeleteReason, String deleteReason) {
        List<MomentSingleCommentInfo> tempList = new ArrayList<>();
        if (comment_list == null) {
            return tempList;
        }
        int count = 0;
        for (MomentSingleCommentInfo commentInfo : comment_list) {
            // The flag is set before the fold check, so folded comments get it as well, but
            // comments after the break point are left unchanged.
            commentInfo.isShowDeleteReason = isShowDeleteReason;
            // 跳过被折叠的评论
            if (commentInfo.isFold) {
                continue;
            }
            tempList.add(commentInfo);
            // Comments with add set are kept without being counted, e.g. add, normal, add, normal
            // returns all four, while normal, normal, add returns only the first two.
            if (!commentInfo.add) {
                count++;
            }
            if (count == 2) {
                break;
            }
        }
        return tempList;
    }

    /**
     * Builds vote_info from the draft's localVoteOption JSON string array, e.g. ["Yes","No"] gives
     * two options named Yes and No; it runs only when no vote_info exists yet, so repeated calls
     * do not add options twice.
     */
    public void convertVote() {
        try {
            if (!TextUtils.isEmpty(localVoteOption) && vote_info == null) {
                // Malformed JSON throws here, before initVote, and the catch below leaves
                // vote_info null, so existVote stays false.
                String[] voteOptionList = new Gson().fromJson(localVoteOption, String[].class);
                List<String> list = Arrays.asList(voteOptionList);
                initVote();
                vote_info.show_type = 1;
                for (int i = 0; i < list.size(); i++) {
                    MomentVoteOptionEntity entity = new MomentVoteOptionEntity();
                    entity.opt_name = list.get(i);
                    vote_info.option.add(entity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void tryToInitComment() {
        if (comment_list == null) {
            comment_list = new ArrayList<>();
        }
    }

    /**
     * Fills the network fields from the draft fields so a local draft renders like a server item;
     * it does nothing unless getItemType returns LOCAL, which requires a non-null localId.
     */
    public void convertLocalToNet() {
        if (getItemType() == LOCAL) {
            if (video == null && !TextUtils.isEmpty(waitCompressVideoPath)) {
                video = new VideoInfo();
                video.url = waitCompressVideoPath;
                // localId cannot be null here because getItemType returns LOCAL only when it is
                // set; the draft's local key stands in as object_id until the server assigns one.
                object_id = localId.intValue();
                video.cover_path = videoFirstFrame;
                video.width = videoFirstFrameW;
                video.height = videoFirstFrameH;
            }
            content = localContent;
            url = localLink;
            if (waitCompressImageList != null) {
                // img_urls is rebuilt only when absent, and each local path is used as both
                // original and cropped picture, so calling this again does not duplicate images.
                if (img_urls == null) {
                    // 组装成net图片数据
                    for (int i = 0; i < waitCompressImageList.size(); i++) {
                        if (img_urls == null) {
                            img_urls = new ArrayList<>();
                        }
                        MomentImageEntity entity = new MomentImageEntity();
                        entity.origin_pic = waitCompressImageList.get(i);
                        entity.tailored_pic = waitCompressImageList.get(i);
                        img_urls.add(entity);
                    }
                }
            }

            convertVote();
            if (localId != null) {
                // publish_time receives the local key, and getFeedTime returns it when feeds are
                // ordered.
                publish_time = localId;
            }
            if (user_info == null) {
                user_info = new User();
            }
            user_info.type = "1";
        }
    }

    /**
     * Replaces a null status with -1 and stores it, so this getter has the side effect of filling
     * the field.
     */
    private int getStatus() {
        if (status == null) {
            status = -1;
        }
        return this.status;
    }

    public boolean isBelongUserType(int userType) {
        // True for local drafts, for items whose status is STATUS_VERIFY, or when replaceMoment is
        // set.
        return getItemType() == LOCAL || getStatus() == STATUS_VERIFY || replaceMoment;
    }

    private boolean judgeWhetherNeedFilterByOrigin(String originId) {
        return TextUtils.equals(String.valueOf(6001), originId) || TextUtils.equals(String.valueOf
                        (6019), originId) || TextUtils.equals(String.valueOf(6103), originId) ||
                TextUtils.equals(String.valueOf(6102), originId);
    }

    /**
     * More comments exist than can be shown once the server total is above the two that
     * getAllowShowComments returns; with no count_info there is nothing more.
     */
    public boolean hasMore() {
        if (count_info == null) {
            return false;
        }
        return count_info.total_comment_num > 2;
    }

    public boolean containsVideo() {
        return video != null;
    }

    public boolean containsImage() {
        if (img_urls == null) {
            return false;
        }
        if (img_urls.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Order matters: a draft (localId set) is LOCAL even if object_type says live, and object_type
     * 8 returns NET even when itemType is BRIEF.
     */
    @Override
    public int getItemType() {
        if (localId != null) {
            return LOCAL;
        }
        // Example: object_type 24 with type 3 gives LIVE_VIDEO, and with any other type it gives
        // LIVE.
        if (object_type == 24) {
            if (type == 3) {
                return LIVE_VIDEO;
            }
            return LIVE;
        }
        if (object_type == Moment.CONTENT_TYPE) {

            return NET;
        }
        if (itemType == BRIEF) {
            return BRIEF;
        }
        return NET;
    }

    /**
     * Two moments are equal when both object_id and moment_live_id match; items without an
     * object_id must also have the same localId, so distinct local drafts never compare equal.
     * hashCode is not overridden to match this.
     */
    @Override
    public boolean equals(Object obj) {
        try {
            if (obj instanceof Moment) {
                Moment m = (Moment) obj;
                if (object_id == m.object_id && m.moment_live_id == moment_live_id
                        && (object_id != 0 || (localId == null ? m.localId == null : localId.equals(m.localId)))) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * positionIndex must lie from 0 to the current size inclusive, otherwise ArrayList.add throws
     * IndexOutOfBoundsException; the list is created first if missing.
     */
    public void addComment(int positionIndex, MomentSingleCommentInfo commentInfo) {
        checkCommentNull();
        comment_list.add(positionIndex, commentInfo);
    }

    public void checkCommentNull() {
        if (comment_list == null) {
            comment_list = new ArrayList<>();
        }
    }

    /**
     * Maps this item into the other Moment model used elsewhere, with object_id becoming moment_id
     * and vote_info becoming vote; share fields are copied only when share_info exists.
     */
    public com.galnera.module.moment.info.Moment getOldMoment() {
        com.galnera.module.moment.info.Moment moment = new com.galnera.module.moment.info.Moment();
        if (share_info != null) {
            moment.share_img = share_info.share_img;
            moment.share_title = share_info.share_title;
            moment.share_desc = share_info.share_desc;
            moment.share_url = share_info.share_url;
            moment.comment_share_url = share_info.comment_share_url;
            moment.list_share_url = share_info.list_share_url;
            moment.share_qrcode_text = share_info.share_qrcode_text;
        }
        moment.moment_id = object_id;
        moment.content = content;
        // Lists and nested objects are assigned by reference, so later changes to img_urls,
        // user_info or vote_info are seen through both objects.
        moment.img_urls = img_urls;
        moment.video = video;
        if (count_info != null) {
            moment.total_comment_num = count_info.total_comment_num;
        }
        moment.user_info = user_info;
        moment.defriend_relation = defriend_relation;
        moment.isShowDeleteReason = isShowDeleteReason;
        moment.share_info = share_info;
        moment.reward_status = reward_status;
        moment.publishStatus = publishStatus;
        moment.status = status;
        moment.moment_live_id = moment_live_id;
        moment.tryPlaying = tryPlaying;
        moment.videoStatus = videoStatus;
        moment.toMaxVideo = toMaxVideo;
        moment.localId = localId;
        moment.localContent = localContent;
        moment.localLink = localLink;
        moment.localVoteOption = localVoteOption;
        moment.waitCompressImageList = waitCompressImageList;
        moment.vote = vote_info;


        return moment;
    }

    /**
     * Marks the video as waiting to resume: continuePlay is set and tryPlaying is cleared until
     * initContinuePlayStatus runs.
     */
    public void initWaitContinuePlayStatus() {
        continuePlay = true;
        tryPlaying = false;
    }

    /**
     * Stores the resume position on the video, when there is one, and clears the toMaxVideo flag
     * that transform sets.
     */
    public void initContinuePlayStatus(long playTime) {
        tryPlaying = true;
        if (video != null) {
            video.playTime = playTime;
        }
        toMaxVideo = false;
    }

    public Moment() {

    }

    /**
     * Draft constructor: setting localId makes getItemType return LOCAL, and convertLocalToNet
     * later moves these values into content, url, vote_info and img_urls.
     */
    public Moment(long localId, String localContent, String localLink, String localVoteOption,
                  List<String> waitCompressImageList) {
        this.localId = localId;
        this.localContent = localContent;
        this.localLink = localLink;
        this.localVoteOption = localVoteOption;
        this.waitCompressImageList = waitCompressImageList;
    }

    /**
     * status_int 1 and 2 share one branch, where type 2 gives the discuss text and type 1 the
     * watch text; any other type, or any other status, falls through to the empty text, and status
     * 0 gives the reserve text.
     */
    public int getMomentLiveButtonText() {
        switch (status_int) {
            case 2: // 直播结束
            case 1: // 直播中
                if (type == 2) { // 讨论嘉宾
                    return R.string.moment_live_discuss;
                } else if (type == 1) { // 正在直播
                    return R.string.moment_live_see;
                }
                break;
            case 0:
                return R.string.live_reserve;
            default:
                break;
        }
        return R.string.moment_live_empty_text;
    }


    /**
     * Unlike the button text, status 2 returns the ended label whatever the type; only status 1
     * looks at type.
     */
    public int getMomentLiveLabelText() {
        switch (status_int) {
            case 2:
                return R.string.moment_live_end;
            case 1:
                if (type == 2) { // 讨论嘉宾
                    return R.string.moment_live_discuss_ing; // 讨论中
                } else if (type == 1) { // 正在直播
                    return R.string.moment_live_ing; // 直播中
                }
                break;
            case 0:
                return R.string.moment_live_reserve_ing;
        }
        return R.string.moment_live_empty_text;
    }

    /**
     * Ended and ongoing lives report join_num and upcoming lives report reservation_number; a
     * count of zero or an unknown status returns null, so callers must handle null.
     */
    public String getJoinPersonNum(Activity activity) {
        switch (status_int) {
            case 2: // 直播已经结束
                if (join_num > 0) {
                    return activity.getString(R.string.moment_live_join_person_num_end, join_num);
                }
                break;
            case 1: // 直播
                if (join_num > 0) {
                    return activity.getString(R.string.moment_live_join_person_num2, join_num);
                }
                break;
            case 0:
                if (reservation_number > 0) {
                    return activity.getString(R.string.moment_live_join_person_num, reservation_number);
                }
                break;
        }
        return null;
    }

    @Override
    public VideoInfo transform() {
        if (video == null) {
            return null;
        }
        VideoInfo info = new VideoInfo();
        info.id = object_id;
        info.videoUrl = video.url;
        info.coverUrl = video.cover_path;
        info.is_agree = is_agree;
        info.object_id = String.valueOf(video.object_id);
        info.object_type = String.valueOf(video.object_type);
        info.type = getItemType();
        info.content = content;
        info.width = video.width;
        info.height = video.height;
        // Calling transform also marks this item as playing in the larger player, which
        // initContinuePlayStatus later undoes for toMaxVideo.
        videoStatus = PLAYING;
        toMaxVideo = true;
        return info;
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
     * Returns null when there is no user or the avatar is empty, never an empty string.
     */
    public String getAvatar() {
        if (user_info != null) {
            if (!TextUtils.isEmpty(user_info.getAvatarNoCND())) {
                return user_info.getAvatarNoCND();
            }
        }
        return null;
    }

    /**
     * Only comment_status 2 closes comments; any other value, including the default 0, leaves them
     * open.
     */
    public boolean isOpenComment() {
        return comment_status != 2;
    }

    /**
     * 广告判断
     *
     * @return 当前的动态是否是广告
     */
    public boolean isAd() {
        return false;
    }

    public int getLiveId() {
        return moment_live_id;
    }

    /**
     * A vote exists only when vote_info has at least one option, so the empty entity left by
     * initVote alone does not count.
     */
    public boolean existVote() {
        return vote_info != null && ObjectUtils.isNotEmpty(vote_info.option);
    }

    /**
     * Ensures vote_info and its option list exist before convertVote appends options; existing
     * values are kept.
     */
    public void initVote() {
        if (vote_info == null) {
            vote_info = new MomentVoteEntity();
        }
        if (vote_info.option == null) {
            vote_info.option = new ArrayList<>();
        }
    }

    /**
     * Live items (object_type 24) are identified by moment_live_id, and all other items by
     * object_id.
     */
    public int getObjectId() {
        if (object_type == 24) {
            return this.moment_live_id;
        } else if (object_type == Moment.CONTENT_TYPE) {
            return object_id;
        } else {
            return object_id;
        }
    }


    /**
     * Drafts show their uploaded image URLs while other items show the cropped network pictures,
     * so a draft's img_urls built by convertLocalToNet are not used here.
     */
    public ArrayList<CharSequence> getImageList() {
        if (getItemType() == Moment.LOCAL) {
            return getUploadImagePathList();
        } else {
            return getNetLoadImagePathList();
        }
    }


    public boolean notAllowShare() {
        return !is_allow_share;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    /**
     * Removes the first comment whose id equals the given string; returning right after the remove
     * keeps the for-each from advancing over the changed list and throwing
     * ConcurrentModificationException.
     */
    public boolean removeCommentByComment(String comment) {

        if (!TextUtils.isEmpty(comment) && !ObjectUtils.isEmpty(comment_list)) {
            for (MomentSingleCommentInfo commentInfo : comment_list) {
                if (!TextUtils.isEmpty(commentInfo.comment_id) && commentInfo.comment_id.equals(comment)) {
                    comment_list.remove(commentInfo);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stricter than containsVideo, which is true for any non-null video even without a URL.
     */
    public boolean hasVideo() {
        return video != null && !TextUtils.isEmpty(video.url);
    }

    /**
     * With no defriend_relation, interaction, following and viewing are all allowed, since each of
     * these three checks returns false.
     */
    public boolean isNotAllowinteraction() {
        return  defriend_relation == null?false:defriend_relation.is_not_allow_interaction;
    }
    public boolean isNotAllowfollow() {
        return  defriend_relation == null?false:defriend_relation.is_not_allow_follow;
    }
    public boolean isNotAllowLookMoment() {
        return  defriend_relation == null?false:defriend_relation.is_not_look_moment;
    }

    /**
     * The FeedOrder accessors expose is_hot, publish_time and object_id for feed ordering; for
     * drafts, publish_time holds the local key once convertLocalToNet has run.
     */
    @Override
    public boolean isFeedHot() {
        return is_hot;
    }

    @Override
    public long getFeedTime() {
        return publish_time;
    }

    @Override
    public int getFeedId() {
        return object_id;
    }
}
