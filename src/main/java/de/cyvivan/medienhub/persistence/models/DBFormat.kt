/*
 * Stores a format as a Realm object that also implements IFormat, so a stored row reads like any
 * other format; a secondary constructor copies an existing IFormat into a new record keyed by id.
 */
package de.cyvivan.medienhub.persistence.models

import de.cyvivan.medienhub.logic.model.formats.IFormat

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Defaults on every parameter give Realm the no-argument constructor it needs.
 */
open class DBFormat(
        override val name: String? = "",
	    override val formatId: String? = "",
	    override val isAdvertisement: Boolean? = false,
	    override val isPremium: Boolean? = false,
	    override val coinDefault: String? = "",
	    override val coinList: String? = "",
	    override val coinTablet: String? = "",
	    override val backgroundImage: String? = "",
	    override val backgroundCharacterImage: String? = "",
        override val hash: String? = "",
        @PrimaryKey override val id: String? = "") : RealmObject(), IFormat {

    /**
     * Copies all eleven values unchanged, nulls included, so the record mirrors its source.
     */
    constructor(format: IFormat) : this(
            name = format.name,
            formatId = format.formatId,
            isAdvertisement = format.isAdvertisement,
            isPremium = format.isPremium,
            coinDefault = format.coinDefault,
            coinList = format.coinList,
            coinTablet = format.coinTablet,
            backgroundImage = format.backgroundImage,
            backgroundCharacterImage = format.backgroundCharacterImage,
            hash = format.hash,
            id = format.id
    )
}
