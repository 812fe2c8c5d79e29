/*
 * Wraps a block to run, either tagged with a media type or untagged.
 */
package de.cyvivan.medienhub.logic.model

import de.cyvivan.medienhub.enums.MediaTypeEnum

sealed class Task(val block: () -> Unit) {
    class MediaTask(val mediaTypeEnum: MediaTypeEnum, task: () -> Unit): Task(task) {}
    class GeneralTask(block: () -> Unit): Task(block) {}
}
