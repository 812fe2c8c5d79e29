package de.cyvivan.medienhub.logic

import java.util.ArrayList

private fun ArrayList<String>.addToResult(newEntry: String?) {
    if (newEntry.isNullOrEmpty().not()) {
        this.add(newEntry!!)
    }
}
