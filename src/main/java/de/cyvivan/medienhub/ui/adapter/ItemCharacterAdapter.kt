/*
 * Binds ItemCharacterPresenter rows through the MVP recycler adapter, passing a fixed number and
 * the item_format layout.
 */
package de.cyvivan.medienhub.ui.adapter

import de.renvivex.mvplib.view.MVPRecyclerAdapter
import de.cyvivan.medienhub.ui.presenters.items.ItemCharacterPresenter
import de.cyvivan.videos.R

class ItemCharacterAdapter : MVPRecyclerAdapter<ItemCharacterPresenter>(18, R.layout.item_format)
