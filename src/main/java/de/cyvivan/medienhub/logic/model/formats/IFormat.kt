package de.cyvivan.medienhub.logic.model.formats

/**
 * A medial format as the backend, the database and the ui know it.
 */
interface IFormat {
    val name: String?
    val formatId: String?
    val isAdvertisement: Boolean?
    val isPremium: Boolean?
    val coinDefault: String?
    val coinList: String?
    val coinTablet: String?
    val backgroundImage: String?
    val backgroundCharacterImage: String?
    val hash: String?
    val id: String?
}
