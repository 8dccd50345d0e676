package com.galnera.module.search.chat

import com.blankj.utilcode.util.ConvertUtils
import com.galnera.R
import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.base.App
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.module.search.chat.model.MultiSearch
import com.galnera.module.search.chat.model.RelatedQuestion
import com.galnera.module.search.datarepo.SearchDataRepo
import com.galnera.module.search.entity2.chat.ChatItemData
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The search page's assistant chat: its rows (questions, answers, the questions related to an
 * answer, how many questions the session has left, its end), the session's earlier turns sent with
 * each question, and whether the chat's page view was reported. A question goes to the assistant
 * (SearchDataRepo.reqMultiSearch); an answered one then asks for its related questions. One
 * question is answered at a time.
 */
class ViewModel : StateViewModel() {

    private val viewState = ViewState()
    private val dataRepo = SearchDataRepo()

    /** The chat's rows, in order. */
    val items: MutableList<ChatItemData> = mutableListOf()

    /** Set to the rows after each change. */
    val itemsChanged = UnPeekMutableLiveData<List<ChatItemData>>()

    /** The session's questions and answers so far. */
    private val history = mutableListOf<Turn>()
    /**
     * Once true, the next question clears history before it is asked.
     */
    private var sessionEnd = false
    /**
     * True from a question until its answer and related questions are done; meanwhile asks and new
     * sessions are refused.
     */
    private var answering = false
    /**
     * Only the latest request is kept; the related-question call replaces the question's call.
     */
    private var request: Subscription? = null

    fun viewState(): ViewState = viewState

    /** Asks the event's question; the session starts again after it ended. */
    fun ask(event: ChatEvent) {
        val question = event.message?.trim()
        // A question asked while another is being answered is dropped.
        if (question.isNullOrEmpty() || answering) {
            return
        }
        // The first question after an end starts with no earlier turns.
        if (sessionEnd) {
            history.clear()
            sessionEnd = false
        }
        answering = true
        add(ChatItemData(ChatItemData.TYPE_MY_MESSAGE, question))
        // Kept so exactly this loading row is removed later.
        val loading = add(ChatItemData(ChatItemData.TYPE_LOADING, null))
        publish()
        val params = MultiSearchParams().apply {
            input_message = question
            // Sent before this question joins history, so the first question of a session sends
            // [].
            chat_history = Gson().toJson(history)
            set_get_related_question(true)
            set_from_qa(event.isFromQa)
        }
        request = dataRepo.reqMultiSearch(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<MultiSearch>>>(true) {
                override fun onNext(response: Response<HttpResponse<MultiSearch>>?) {
                    val body = response?.body()
                    // An unsuccessful body counts as no answer.
                    onAnswer(question, loading, if (body?.success == true) body.data else null)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    onAnswer(question, loading, null)
                }
            })
    }

    /** Ends the session: the next question starts a new one. */
    fun startNewSession() {
        // A session cannot end mid-answer or end twice.
        if (answering || sessionEnd) {
            return
        }
        endSession()
        publish()
    }

    private fun onAnswer(question: String, loading: ChatItemData, answer: MultiSearch?) {
        items.remove(loading)
        // No answer: a busy reply, no history and no count row; the session stays open.
        if (answer == null) {
            add(ChatItemData(ChatItemData.TYPE_REPLY, App.getInstance().getString(R.string.server_busy)))
            answering = false
            publish()
            return
        }
        add(ChatItemData(ChatItemData.TYPE_REPLY, answer.content))
        // Only real answers join history, so failed questions are never sent as earlier turns.
        history.add(Turn(question, answer.content))
        publish()
        // An unanswerable question gets no related questions; the count row follows at once.
        if (!answer.can_answer) {
            onTurnDone(answer.search_multi_gpt_limit_times)
            return
        }
        val params = RelatedQuestionParams().apply {
            input_message = question
            answer_content = answer.content
            can_answer = answer.can_answer
        }
        request = dataRepo.reqRelatedQuestionSearch(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<RelatedQuestion>>>(true) {
                override fun onNext(response: Response<HttpResponse<RelatedQuestion>>?) {
                    val questions = response?.body()?.data?.list
                    if (!questions.isNullOrEmpty()) {
                        add(ChatItemData(ChatItemData.TYPE_RELATED_QUESTION, questions.toMutableList()).apply {
                            from_question = question
                        })
                    }
                    // Related questions come before the count row, and a failed or empty list
                    // still ends the turn.
                    onTurnDone(answer.search_multi_gpt_limit_times)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    onTurnDone(answer.search_multi_gpt_limit_times)
                }
            })
    }

    /** After an answer: how many questions are left, or the session's end when none is. */
    private fun onTurnDone(timesLeft: Int) {
        answering = false
        // Zero or less ends the session; e.g. 3 adds a row saying 3 questions are left.
        if (timesLeft <= 0) {
            endSession()
        } else {
            add(ChatItemData(ChatItemData.TYPE_NUMBER_WARN, null).apply { searchMultiGptLimitTimes = timesLeft })
        }
        publish()
    }

    private fun endSession() {
        history.clear()
        sessionEnd = true
        // The offers to end the session go with it.
        items.filter { it.holderType == ChatItemData.TYPE_NUMBER_WARN }.forEach { it.sessionEnd = true }
        add(ChatItemData(ChatItemData.TYPE_END_TIPS, null))
    }

    private fun add(item: ChatItemData): ChatItemData {
        // Every row gets 16dp of bottom spacing, in pixels.
        item.bottomInterval = ConvertUtils.dp2px(16f)
        items.add(item)
        return item
    }

    private fun publish() {
        // A copy, so observers never see later in-place changes.
        itemsChanged.value = items.toList()
    }

    override fun onCleared() {
        request?.unsubscribe()
        super.onCleared()
    }

    /** One question of the session and its answer, as chat_history sends it. */
    private class Turn(val question: String, val answer: String?)

    /** Whether the chat's page view was reported. */
    class ViewState {
        private var viewed = false

        fun isViewed(): Boolean = viewed

        fun setViewed(viewed: Boolean) {
            this.viewed = viewed
        }
    }
}
