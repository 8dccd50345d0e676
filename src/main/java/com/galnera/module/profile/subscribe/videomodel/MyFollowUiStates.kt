package com.galnera.module.profile.subscribe.videomodel

import androidx.lifecycle.MutableLiveData
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult
import com.galnera.component.mysubscribe.entity.TimelineEntity
import com.galnera.component.net.model.MySubscribeColumnEntity
import com.galnera.component.net.model.User
import com.galnera.module.audiovisual.model.VisualFm
import com.galnera.module.audiovisual.model.VisualTopic

/** What the followed-users page shows: the users loaded so far and the push switch. */
class MyFollowUserUiState {
    /**
     * Each result holds the whole list loaded so far, not one page. Its size tells the fragment
     * whether a page was added.
     */
    val followUsers = MutableLiveData<PagedResult<User>>()
    val pushSwitch = MutableLiveData<Boolean>()
}

/** What the followed-anthologies page shows: the columns loaded so far and the push switch. */
class AnthologyUiState {
    /**
     * As in every state here, the list live data is what SubscribeListFragment observes.
     */
    val listData = MutableLiveData<PagedResult<MySubscribeColumnEntity.ColumnEntity>>()
    val pushSwitchData = MutableLiveData<Boolean>()
}

/** What the followed-FM page shows: the audio columns loaded so far and the push switch. */
class FmUiState {
    val listData = MutableLiveData<PagedResult<VisualFm>>()
    val pushSwitchData = MutableLiveData<Boolean>()
}

/** What the followed-timelines page shows: the timelines loaded so far and the push switch. */
class TimelineUiState {
    val timelineList = MutableLiveData<PagedResult<TimelineEntity>>()
    val pushEnabled = MutableLiveData<Boolean>()
}

/** What the followed-topics page shows: the topics loaded so far and the push switch. */
class TopicUiState {
    val topicList = MutableLiveData<PagedResult<VisualTopic>>()
    val pushEnabled = MutableLiveData<Boolean>()
}
