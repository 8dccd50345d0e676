/*
 * Runs the AI helper's two requests as coroutines in the scope it is given, and tracks each
 * request with its own job. getData and loadList cancel the job they replace before launching, so
 * only the latest question and the latest list request report back, and close cancels both. Each
 * request builds an OkGo post with the common params and converts the JSON into an HttpResponse.
 * Each then goes through await, which waits on the IO dispatcher and turns a failed response or a
 * missing body into an exception.
 */
package com.galnera.module.home.ai.vm

import com.galnera.component.net.HttpResponse
import com.galnera.component.net.NetworkConstants
import com.galnera.component.net.UrlLoader
import com.galnera.component.net.convert.JsonConverter
import com.galnera.component.net.params.CommonParams
import com.galnera.component.net.model.BaseModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okrx.adapter.ObservableResponse
import rx.Observable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The AI helper's requests, run in the view model's scope: a question and its answer (the chat
 * request, hxgpt/chat-union), and the events a page offers (hxgpt/event-union). A new question
 * drops the one still waiting; close drops both.
 */
class AiHelperDataRepository(private val scope: CoroutineScope) : AutoCloseable {

    private var answerJob: Job? = null
    private var listJob: Job? = null

    /**
     * Sends the question; onSequence gets the answer written so far (with whether the helper could
     * not answer and the answer's id), then onFinish, or onError when it failed.
     */
    fun getData(
        params: Map<String, String>,
        onSequence: (CharSequence?, Boolean, String?) -> Unit,
        onFinish: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        answerJob?.cancel()
        answerJob = scope.launch {
            try {
                val answer = postQuestion(params)
                // The answer arrives whole, so onSequence is called once; null data gives null
                // text, null id and a false flag.
                onSequence(answer?.content, answer?.unanswerable ?: false, answer?.request_id)
                onFinish()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    /** The events of a page ("NOW" what is happening, "TIMELINE" the timeline); none when it failed. */
    fun loadList(type: String, callback: (EventPage) -> Unit) {
        listJob?.cancel()
        listJob = scope.launch {
            val page = try {
                postEvents(type)
            } catch (e: Exception) {
                null
            }
            // Each event string is widened to Any for the page's data list.
            callback(EventPage(page?.list?.map { it as Any }, page?.page ?: 1))
        }
    }

    private suspend fun postQuestion(params: Map<String, String>): AnswerResponse? {
        val request = OkGo.post<HttpResponse<AnswerResponse>>(UrlLoader.load(NetworkConstants.getGPTStreamingUrl()))
            .params(CommonParams.build())
        // The caller's params are added after the common ones on the same request.
        params.forEach { (key, value) -> request.params(key, value) }
        return await(request.converter(object : JsonConverter<HttpResponse<AnswerResponse>>(true) {})
            .adapt(ObservableResponse()))
    }

    private suspend fun postEvents(type: String): EventListResponse? {
        val request = OkGo.post<HttpResponse<EventListResponse>>(UrlLoader.load(NetworkConstants.getChatUnionUrl()))
            .params(CommonParams.build())
            .params("type", type)
        return await(request.converter(object : JsonConverter<HttpResponse<EventListResponse>>(true) {})
            .adapt(ObservableResponse()))
    }

    /** Runs the request off the main thread; a failed one throws. */
    private suspend fun <T> await(request: Observable<Response<HttpResponse<T>>>): T? = withContext(Dispatchers.IO) {
        // toBlocking().single() waits, on the IO thread, for the one response the adapted
        // observable emits.
        val response = request.toBlocking().single()
        // A failed call is reported through the response's exception, which is thrown so that the
        // callers' catch blocks see it.
        response.exception?.let { throw it }
        // A missing body throws, while a body with null data returns null.
        val body = response.body() ?: throw IllegalStateException("no answer")
        body.data
    }

    override fun close() {
        answerJob?.cancel()
        listJob?.cancel()
    }

    /** The chat request's answer. */
    class AnswerResponse : BaseModel() {
        var content: String? = null
        var unanswerable: Boolean = false
        var request_id: String? = null
    }

    /** The event request's answer. */
    class EventListResponse : BaseModel() {
        var list: List<String>? = null
        var page: Int = 1
    }

    /** One page of events. */
    class EventPage(val data: List<Any>?, val page: Int)
}
