/*
 * Shows a film's staff in a RecyclerView and opens the actor destination when an entry is tapped.
 * When the view is created, the layout is inflated by hand and the shared title is set from the
 * arguments. The staff list for the film id is looked up first in the ViewModel's map, then in a
 * serialized map in the app cache directory. A list that is found is shown at once; otherwise a
 * network request runs and the parsed result goes to FilmComponentHolder.storeActorsList. Without
 * arguments, the layout is returned with no adapter and no click listener.
 */
package com.seldetec.florafilm.ui.fragments.actors

import activities.BaseActivity
import app.adapter.PersonAdapter as ActorsAdapter
import app.film.feature.FilmComponentHolder
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import api.KinopoiskApiClient
import com.seldetec.florafilm.R
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.ListStaffItem
import databinding.FragmentActorsBinding
import listeners.RecyclerItemClickListener
import viewmodels.ActorsViewModel
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.ObjectInputStream

class ActorsFragment : Fragment() {
    lateinit var binding: FragmentActorsBinding
    lateinit var viewModel: ActorsViewModel
    lateinit var recyclerView: RecyclerView
    lateinit var staffApiClient: KinopoiskApiClient
    lateinit var actorsAdapter: ActorsAdapter

    /**
     * Holds the list chosen for kinopoiskId and stays null when neither the ViewModel nor the
     * cache file has an entry, which selects the network path below.
     */
    @JvmField var staffItems: ArrayList<ListStaffItem>? = ArrayList()

    @JvmField var kinopoiskId = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558462, container, false)
        // The layout root must contain the RecyclerView; if it does not, view creation stops with
        // a NullPointerException that names the resource.
        val staffRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362385)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362385)
            )
        binding = FragmentActorsBinding(view as FrameLayout, staffRecyclerView)

        // Получаем доступ к общей ViewModel
        val activity = requireActivity() as BaseActivity
        val sharedViewModel = activity.getSharedViewModel()

        // Инициализируем API клиента
        staffApiClient = KinopoiskApiClient(getString(R.string.kinopoisk_api_token))

        // Получаем локальную ViewModel
        val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
        val canonicalName = ActorsViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key follows ViewModelProvider's default key format, so this returns the same
        // instance that a plain get(ActorsViewModel::class.java) call on this store would return.
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", ActorsViewModel::class.java)

        // Everything below needs the film id and title, so without an argument bundle the screen
        // stays empty.
        val args = arguments ?: return binding.root

        kinopoiskId = args.getInt("kinopoisk_id")
        sharedViewModel.setTitle(args.getString("nameRu"))
        val context = requireContext()

        // Берём состав фильма из ViewModel, а если его там нет — из файлового кэша
        val cachedStaff = viewModel.itemFilmsStaff.value as Map<Int, ArrayList<ListStaffItem>>?
        staffItems = if (cachedStaff != null && cachedStaff[kinopoiskId] != null) {
            cachedStaff[kinopoiskId]
        } else {
            val file = File(context.cacheDir, "item_films_staff_cache.dat")
            // For a missing file, the FileInputStream below throws FileNotFoundException, which
            // the IOException handler catches, so this path ends with an empty LiveData and a null
            // list.
            if (!file.exists()) {
                viewModel.itemFilmsStaff = MutableLiveData()
            }
            try {
                FileInputStream(file).use { fileStream ->
                    ObjectInputStream(fileStream).use { objectStream ->
                        val data = objectStream.readObject()
                        if (data is Map<*, *>) {
                            Log.d(
                                "ActorsViewModel:CacheManager",
                                "<ArrayList<ListStaffItem>> loaded from cache: " + file.absolutePath
                            )
                            // The whole deserialized map replaces the ViewModel value, so entries
                            // for other films are held in memory as well.
                            viewModel.itemFilmsStaff.value = data
                        } else {
                            Log.e("ActorsViewModel:CacheManager", "Invalid data format in cache file")
                            // A fresh MutableLiveData has a null value, so the lookup below yields
                            // null and the network path runs.
                            viewModel.itemFilmsStaff = MutableLiveData()
                        }
                    }
                }
            } catch (e: IOException) {
                Log.e("ActorsViewModel:CacheManager", "Error loading <ArrayList<ListStaffItem>> from cache", e)
                viewModel.itemFilmsStaff = MutableLiveData()
            } catch (e: ClassNotFoundException) {
                Log.e("ActorsViewModel:CacheManager", "Error loading <ArrayList<ListStaffItem>> from cache", e)
                viewModel.itemFilmsStaff = MutableLiveData()
            }
            // A map read from disk that has no entry for kinopoiskId also gives null here.
            val loadedStaff = viewModel.itemFilmsStaff.value as Map<Int, ArrayList<ListStaffItem>>?
            loadedStaff?.get(kinopoiskId)
        }

        recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(binding.root.context)

        // Инициализируем адаптер с пустым списком
        actorsAdapter = ActorsAdapter(0)
        // The adapter gets an empty list first, so it is attached with valid items before any data
        // is assigned.
        actorsAdapter.items = ArrayList<ListStaffItem>()
        recyclerView.adapter = actorsAdapter

        val items = staffItems
        if (items != null) {
            // Если данные уже есть в ViewModel, просто обновляем список
            actorsAdapter.items = items
            // A full refresh is used because the entire list is swapped at once.
            actorsAdapter.notifyDataSetChanged()

        } else {
            // Если данных нет в ViewModel, загружаем их
            val onStaffLoaded: (ArrayList<ListStaffItem>) -> Unit = {
                FilmComponentHolder(this).storeActorsList(it)
            }
            // The parsed list goes only to onStaffLoaded; this fragment's adapter is not updated
            // on this path.
            staffApiClient.makeRequest("https://kinopoiskapiunofficial.tech/api/v1/staff?filmId=$kinopoiskId") { response ->
                staffApiClient.parseStaff(response, onStaffLoaded)
            }
        }

        recyclerView.addOnItemTouchListener(
            RecyclerItemClickListener(
                context,
                recyclerView
            ) {
                // The tapped position indexes the adapter's current items, and the staff id
                // travels under the same "kinopoisk_id" key that this fragment reads for films.
                val bundle = Bundle().apply {
                    putInt("kinopoisk_id", (actorsAdapter.items[it] as ListStaffItem).staffId)
                    putString("nameRu", (actorsAdapter.items[it] as ListStaffItem).nameRu)
                    putString("posterUrl", (actorsAdapter.items[it] as ListStaffItem).posterUrl)
                    putString("professionKey", (actorsAdapter.items[it] as ListStaffItem).professionKey)
                }
                (requireActivity() as BaseActivity).getSharedViewModel().setFragmentFlag(true)
                findNavController().navigate(R.id.actorFragment, bundle)
            }
        )

        return binding.root
    }

    // ПЕРЕОПРЕДЕЛЯЕМ onCreateOptionsMenu И ПУСТИМ
    // ЭТО ПРЕДОТВРАТИТ ДОБАВЛЕНИЕ МЕНЮ ТУЛБАРА
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    }
}
