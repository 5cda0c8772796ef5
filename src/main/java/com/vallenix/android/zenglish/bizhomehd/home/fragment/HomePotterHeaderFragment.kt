/*
 * Shows the home header: a back button, a title and a horizontal menu list. The parent fragment's
 * view model supplies the home data use case, which feeds the title and also builds this
 * fragment's menu view model. Title and menu values come from flows that are turned into LiveData
 * and observed with the view's lifecycle owner. The menu cache load starts only after its observer
 * is attached, and that observer replaces the adapter's whole list on each emission.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zenglish.bizhomehd.databinding.FragmentHomePotterHeaderBinding
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomePotterMenuItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.data.TopNavigationBarVo
import com.zebra.android.common.base.BaseFragment
import kotlinx.coroutines.flow.map
import unnamed.BackClickListener
import unnamed.ExceptionHelper
import unnamed.HomeHDViewModel
import unnamed.HomeHDViewModel2
import unnamed.HomeMenuViewModelFactory
import unnamed.ImageRequest
import unnamed.Logger2
import unnamed.PotterMenuViewHolder
import unnamed.WorkWallClickListener
import unnamed.ZbImageLoader

/**
 * 首页头部 只负责展示和路由
 */
class HomePotterHeaderFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHomePotterHeaderBinding
    
    /**
     * Scoped to the parent fragment through requireParentFragment, so this fragment must be hosted
     * as a child fragment or first access throws IllegalStateException.
     */
    private val parentViewModel: HomeHDViewModel2 by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * The factory reads parentViewModel, so creating this view model also creates the parent's,
     * and both share one homeHDDataUseCase.
     */
    private val viewModel: HomeHDViewModel by viewModels(factoryProducer = { HomeMenuViewModelFactory(parentViewModel.homeHDDataUseCase) })
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomePotterHeaderBinding.inflate(inflater, container, false)
        binding.ivBack.setOnClickListener(BackClickListener(this, 2))
        
        val homeData = parentViewModel.homeHDDataUseCase.getHomeData()
        // Null home data maps to a null title, which clears the title text.
        homeData.map {
            it?.title
        }.asLiveData().observe(viewLifecycleOwner) {
            binding.tvTitle.text = it
        }
        
        // menu
        
        with(binding.recyclerMenu) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            val adapter = MenuAdapter(this@HomePotterHeaderFragment, viewModel)
            this.adapter = adapter
            
            // Ties the view model's lifecycle callbacks to the view lifecycle, not the fragment's.
            viewLifecycleOwner.lifecycle.addObserver(viewModel)
            val menuData = viewModel.menuUseCase.topNavigationBars.asLiveData()
            menuData.observe(viewLifecycleOwner) { menuList ->
                adapter.menus = (menuList ?: emptyList())
                
                val logger = Logger2.channel
                logger.tag("HOME_HD_LOG")
                logger.info("request header menus updateData")
                
                // The whole list is swapped at once, so every row is rebound.
                adapter.notifyDataSetChanged()
            }
            // Runs in viewModelScope, so the load can outlive this view; its results reach the
            // adapter only through the menuData observer.
            viewModel.menuUseCase.loadMenuCache(viewModel.viewModelScope)
        }
        
        return binding.root
    }
    
    
    /**
     * The adapter passes itself to each row's click listener alongside that row's menu item.
     */
    class MenuAdapter(@JvmField val fragment: HomePotterHeaderFragment, @JvmField val viewModel: HomeHDViewModel) : RecyclerView.Adapter<PotterMenuViewHolder>() {
        var menus = listOf<TopNavigationBarVo>()
        
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PotterMenuViewHolder {
            val binding = ViewHomePotterMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PotterMenuViewHolder(binding)
        }
        
        
        override fun getItemCount() = menus.size
        
        override fun onBindViewHolder(holder: PotterMenuViewHolder, position: Int) {
            val binding = holder.binding
            val menu = menus[position]
            
            val context = binding.root.context
            // Binding a row throws when no image loader instance exists, so the loader must be set
            // up before the menu shows any item.
            if (ZbImageLoader.instance == null) {
                throw ExceptionHelper.create("ZbImageLoader", "ZbImageLoader is not initialization", "ZbImageLoader is not initialization")
            }
            val iconImageUrl = menu.iconImageUrl
            val request = ImageRequest.Builder<Drawable>()
            request.context = context
            request.resourceClass = Drawable::class.java
            // an empty url falls back to a placeholder model
            request.model = if (TextUtils.isEmpty(iconImageUrl)) "imageloader" else iconImageUrl
            request.into(binding.ivMenu)
            binding.tvMenu.text = menu.name
            
            binding.root.setOnClickListener(WorkWallClickListener(menu, this))
        }
    }
}
