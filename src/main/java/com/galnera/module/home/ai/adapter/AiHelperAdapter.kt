/*
 * Builds the rows of an AI helper page from AiHelperItemData, choosing the holder by getItemType
 * (holderType). Types 7002, 7003 and 7004 get their own layouts, and any other value gets the
 * greeting. setViewModel stores the page's BaseStateViewModel, and convert gives it to each
 * BaseAiHelperViewHolder before binding. AnswerViewHolder then observes that model's viewState and
 * rewrites the bound answer as text arrives, until finished or error turns loading off.
 */
package com.galnera.module.home.ai.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galnera.R
import com.galnera.common.ContextUtils
import com.galnera.component.viewholder.BaseAdvancedAdapter
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.ItemAiHelperApplicationBinding
import com.galnera.databinding.ItemAiHelperControlsTipsBinding
import com.galnera.databinding.ItemAiHelperMapEventBinding
import com.galnera.databinding.ItemAiHelperQABinding
import com.galnera.module.home.ai.model.AiHelperItemData
import com.galnera.module.home.ai.model.Answer
import com.galnera.module.home.ai.viewholder.AiHelperApplicationViewHolder
import com.galnera.module.home.ai.viewholder.AiHelperViewHolder
import com.galnera.module.home.ai.viewholder.BaseAiHelperViewHolder
import com.galnera.module.home.ai.vm.BaseStateViewModel

/**
 * The rows of an AI helper page: the greeting (7001), the helper's applications (7002), a question
 * with its answer (7003) and a card of events (7004). The page's view model is handed to each row,
 * and the answer row shows the answer as the view model receives it.
 */
class AiHelperAdapter : BaseAdvancedAdapter<AiHelperItemData, BaseAdvancedViewHolder<AiHelperItemData>>(null),
    LoadMoreModule {

    /**
     * Null until setViewModel is called, so rows bound before then are not given a model.
     */
    private var viewModel: BaseStateViewModel? = null

    /**
     * Returns the adapter's data list itself rather than a copy, so direct changes show only after
     * a notify call.
     */
    val items: MutableList<AiHelperItemData> get() = data

    /**
     * The count of header rows before the items: with one header, items[0] sits at adapter
     * position 1.
     */
    val headerCount: Int get() = headerLayoutCount

    fun setViewModel(viewModel: BaseStateViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Same as setViewModel; each row picks up the model on its next bind, not the rows already on
     * screen.
     */
    fun bindViewModel(viewModel: BaseStateViewModel) = setViewModel(viewModel)

    /**
     * Appends one row through addData.
     */
    fun addItem(item: AiHelperItemData) = addData(item)

    fun setLoadMoreEnabled(enabled: Boolean) {
        // loadMoreModule is available because this adapter implements LoadMoreModule.
        loadMoreModule.isEnableLoadMore = enabled
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) {
            // Only a list without a layout manager gets a vertical LinearLayoutManager, and it is
            // set before super runs.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseAdvancedViewHolder<AiHelperItemData> {
        val inflater = LayoutInflater.from(parent.context)
        // Any type without its own branch here, 7001 included, gets the greeting layout.
        return when (viewType) {
            7002 -> AiHelperApplicationViewHolder(ItemAiHelperApplicationBinding.inflate(inflater, parent, false))
            7003 -> AnswerViewHolder(ItemAiHelperQABinding.inflate(inflater, parent, false))
            7004 -> AiHelperViewHolder(ItemAiHelperMapEventBinding.inflate(inflater, parent, false))
            else -> GreetingViewHolder(ItemAiHelperControlsTipsBinding.inflate(inflater, parent, false))
        }
    }

    override fun convert(holder: BaseAdvancedViewHolder<AiHelperItemData>, item: AiHelperItemData) {
        super.convert(holder, item)
        // The reference check skips assigning the same model again on every rebind. Holders that
        // are not BaseAiHelperViewHolder never get it.
        if (holder is BaseAiHelperViewHolder<*, *> && holder.viewModel !== viewModel) {
            holder.viewModel = viewModel
        }
        // setData runs after the model is handed over, so a holder can use it while binding.
        holder.setData(item)
    }

    /** The helper's greeting at the top of the default page. */
    class GreetingViewHolder(viewBinding: ItemAiHelperControlsTipsBinding) :
        BaseAiHelperViewHolder<AiHelperItemData, ItemAiHelperControlsTipsBinding>(viewBinding) {

        override fun setData(data: AiHelperItemData?) {
            super.setData(data)
            // The greeting is fixed text; the item's contents are not read.
            binding.tvText.setText(R.string.ask_me_questions)
        }
    }

    /**
     * A question and its answer: while the answer is being written the row shows it as it comes
     * (or the failure), then its actions.
     */
    class AnswerViewHolder(viewBinding: ItemAiHelperQABinding) :
        BaseAiHelperViewHolder<AiHelperItemData, ItemAiHelperQABinding>(viewBinding) {

        /**
         * The model this holder already observes, kept so that the same model is never hooked
         * twice.
         */
        private var observed: BaseStateViewModel? = null

        override fun onViewModelChanged() {
            val viewModel = viewModel ?: return
            // Observers follow the hosting activity's lifecycle. If the context does not lead to a
            // LifecycleOwner, nothing is observed.
            val owner = ContextUtils.getActivity(context) as? LifecycleOwner ?: return
            if (observed === viewModel) {
                return
            }
            observed = viewModel
            val state = viewModel.viewState
            // All three streams feed this holder whatever item it shows. The loading checks in
            // onAnswer and onFinished keep them from touching a finished row.
            state.content.observe(owner) { text -> onAnswer(text) }
            // finished counts only when true; false or null is ignored.
            state.finished.observe(owner) { done -> if (done == true) onFinished(null) }
            state.error.observe(owner) { error -> if (error != null) onFinished(error) }
        }

        /**
         * Null when the row has no data or its obj is not an Answer.
         */
        private fun answer(): Answer? = data?.obj as? Answer

        private fun onAnswer(text: String?) {
            val item = data ?: return
            // A finished row ignores further text, such as the latest value LiveData delivers to a
            // new observer.
            if (!item.loading) {
                return
            }
            // The text takes the place of the stored answer instead of being appended to it.
            answer()?.answer = text
            show(item)
        }

        private fun onFinished(error: Throwable?) {
            val item = data ?: return
            if (!item.loading) {
                return
            }
            // loading goes false before show, so the loading block hides and the action bar
            // appears; from then on both handlers ignore this row.
            item.loading = false
            // On an error, the busy message is used only if no text arrived; an answer partly
            // written before the error is kept.
            if (error != null && answer()?.answer.isNullOrEmpty()) {
                answer()?.answer = context.getString(R.string.server_busy)
            }
            show(item)
        }

        override fun setData(data: AiHelperItemData?) {
            super.setData(data)
            // A null item leaves the views as they were.
            data?.let { show(it) }
        }

        private fun show(item: AiHelperItemData) {
            val answer = item.obj as? Answer
            binding.tvQuestion.text = answer?.question
            binding.tvAnswer.text = answer?.answer
            // A null or empty answer hides the answer text; while loading, before any text
            // arrives, only the question and the loading block show.
            binding.tvAnswer.visibility = if (answer?.answer.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.llLoading.visibility = if (item.loading) View.VISIBLE else View.GONE
            // The loading block and the action bar follow opposite values of loading, so exactly
            // one of them shows.
            binding.llBottomAction.visibility = if (item.loading) View.GONE else View.VISIBLE
            // goneViewSpace true hides the space below the row.
            binding.viewSpace.visibility = if (item.goneViewSpace) View.GONE else View.VISIBLE
        }
    }
}
