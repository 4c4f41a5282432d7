/*
 * Shows one film collection as a three-column grid. The "collection" argument picks which
 * ApiRequest call loads the first page, and results come back through a CallbackRecycler bound to
 * this fragment. The same callback goes to a CollectionScrollListener, and item taps go through a
 * RecyclerItemClickListener to a WidgetPresenter, so these objects work on this fragment's fields.
 * binding keeps the root, the empty layout and the recycler, which are read back as rootView,
 * firstView and secondView.
 */
package com.seldetec.florafilm.ui.fragments.collections

import app.adapter.FilmAdapter
import app.api.ApiRequest
import bindings.ListBuilder
import callbacks.CallbackRecycler
import catalog.CollectionScrollListener
import catalog.CollectionViewModel
import com.seldetec.florafilm.R
import host.ParserHost
import listeners.RecyclerItemClickListener
import widget.WidgetPresenter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

/**
 * Экран коллекции фильмов. Отображает фильмы определённой коллекции
 * (например, «Сериалы», «Мультфильмы») в виде сетки.
 */
open class CollectionFragment : Fragment() {
    var binding: ListBuilder? = null
    lateinit var recyclerView: RecyclerView
    var filmAdapter: FilmAdapter? = null
    lateinit var apiRequest: ApiRequest
    var collection: String? = null
    lateinit var viewModel: CollectionViewModel
    /**
     * Number of the last page requested. The requests below pre-increment it, so the first request
     * on a new instance asks for page 1 and leaves page at 1.
     */
    var page = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_collection, container, false)
        // The back and title views are looked up only so that inflation fails fast with a
        // NullPointerException naming the missing id; references to them are not kept.
        ViewBindings.findChildViewById<ImageView>(root, R.id.back)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.back))
        val emptyLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.emptyView)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.emptyView))
        val recycler = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recyclerView)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.recyclerView))
        ViewBindings.findChildViewById<TextView>(root, R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.title))
        binding =
            ListBuilder(
                root as FrameLayout,
                emptyLayout,
                recycler,
                20,
            )

        apiRequest = ApiRequest(getString(R.string.api_key))
        viewModel = ViewModelProvider(this)[CollectionViewModel::class.java]
        // secondView is the RecyclerView passed to ListBuilder above, which is why this cast
        // holds.
        recyclerView = binding!!.secondView as RecyclerView
        val layoutManager = GridLayoutManager(context, 3)
        recyclerView.layoutManager = layoutManager

        // The adapter field outlives the view, so a view recreated on the same instance reattaches
        // the existing adapter instead of building a new one.
        if (filmAdapter == null) {
            filmAdapter = FilmAdapter(1)
            recyclerView.adapter = filmAdapter
        } else {
            recyclerView.adapter = filmAdapter
        }

        val emptyView: View = binding!!.firstView as LinearLayout

        // This throws if the fragment has no arguments. A missing key yields an empty name, which
        // makes the empty layout visible and matches no branch below.
        collection = arguments!!.getString("collection", "")
        if (collection!!.isEmpty()) {
            emptyView.visibility = View.VISIBLE
        }

        val callPresentScroll = CallbackRecycler(this, 20)
        // A name that is not listed falls to else and sends no request. The genre-based names call
        // requestByGenre with their own number, and the rest use dedicated request methods.
        when (collection) {
            "Фильмы" -> {
                apiRequest.requestFilms(++page, callPresentScroll)
            }
            "Сериалы" -> {
                apiRequest.requestSeries(++page, callPresentScroll)
            }
            "Детям" -> {
                apiRequest.requestByGenre(33, ++page, callPresentScroll)
            }
            "Мультфильмы" -> {
                apiRequest.requestByGenre(18, ++page, callPresentScroll)
            }
            "Фильмы/сериалы" -> {
                apiRequest.requestFilmsAndSeries(++page, callPresentScroll)
            }
            "Драма" -> {
                apiRequest.requestByGenre(2, ++page, callPresentScroll)
            }
            else -> {}
        }
        // The scroll listener gets the same callback object as the first request, together with
        // this fragment.
        recyclerView.setOnScrollListener(CollectionScrollListener(this, callPresentScroll))

        val parserHost = activity
        // The title is set only when the host activity implements ParserHost and its getParser
        // returns a non-null parser.
        if (parserHost is ParserHost) {
            val json = parserHost.getParser()
            json?.setTitle(collection)
        }

        recyclerView.addOnItemTouchListener(
            RecyclerItemClickListener(
                requireContext(),
                recyclerView,
                WidgetPresenter(this, 17),
            ),
        )
        return binding!!.rootView as FrameLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val saveData = Bundle()
        saveData.putString("collection", collection)
    }
}
