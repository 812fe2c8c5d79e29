/*
 * Content kinds keyed by a lowercase name. getContentEnumFromName matches the name exactly, so
 * null, "Video" or any unknown name maps to format.
 */
package de.cyvivan.medienhub.enums

enum class ContentTypeEnum(val contentName: String){
    game("game"),
    video("video"),
    audio("audio"),
    format("format");

    companion object{
        fun getContentEnumFromName(contentName: String?): ContentTypeEnum{
            return when(contentName){
                game.contentName -> game
                audio.contentName -> audio
                video.contentName -> video
                else -> format
            }
        }
    }
}
