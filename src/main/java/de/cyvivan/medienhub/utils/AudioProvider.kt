/*
 * Maps Android raw audio resource IDs to the XML animation resources that play alongside them, and
 * picks random audios per character and category. A caller picks an ID with one of the
 * per-character pickers, passes it to getAnimationBasedOnAudio to get one or two animation IDs,
 * and can sort any ID into a category with the checkIfIs helpers. The object holds no state: every
 * random pick builds a fresh java.util.Random, and the lists are rebuilt on each call. The same
 * IDs appear in three places (picker lists, `when` branches and classifier chains), so adding or
 * removing an audio means editing all three.
 */
package de.cyvivan.medienhub.utils

import de.cyvivan.medienhub.enums.CharacterEnum
import de.cyvivan.videos.R
import java.util.Random

/**
 * Registry of all character audio resources and their associated animation XMLs.
 *
 * Each audio resource maps to one or two XML animation resources.
 */
object AudioProvider {
    /**
     * Returns the animation XML resource ID(s) that belong to the given audio.
     *
     * When only one animation is used, the second element of the Pair is `null`.
     *
     * Falls back to [R.xml.cyvivan_idle] for any unrecognised audio ID.
     *
     * @param audioResourceId One of the `R.raw.*` audio resource constants.
     * @return A [Pair] of (primary XML resource ID, optional secondary XML resource ID or null).
     */
    fun getAnimationBasedOnAudio(audioResourceId: Int): Pair<Int, Int?> {
        // Kotlin checks the branches top to bottom with equality and returns the first match, so
        // branch order only matters if two constants share a value. Each ID in the picker lists
        // below has its own branch here, so the idle fallback in the final else is reached only by
        // IDs outside those lists, including 0 or any unrelated resource.
        return when (audioResourceId) {
            //*****************************************************************************************
            // FLORINA
            //*****************************************************************************************
            // Waves
            R.raw.florina_wave_01 -> {
                // All four wave variants share one wave animation with no second part, so the wave
                // clip chosen never changes the visuals.
                Pair(R.xml.florina_wave, null)
            }
            R.raw.florina_wave_02 -> {
                Pair(R.xml.florina_wave, null)
            }
            R.raw.florina_wave_03 -> {
                Pair(R.xml.florina_wave, null)
            }
            R.raw.florina_wave_04 -> {
                Pair(R.xml.florina_wave, null)
            }
            // Welcome audios
            R.raw.florina_2s_2_01 -> {
                // Florina's welcome entries alternate speak01 and speak02 by variant. For example,
                // 2_01 gives speak01, 2_02 gives speak02 and 2_03 gives speak01 again, always with
                // a null second element.
                Pair(R.xml.florina_speak01, null)
            }
            R.raw.florina_2s_2_02 -> {
                Pair(R.xml.florina_speak02, null)
            }
            R.raw.florina_2s_2_03 -> {
                Pair(R.xml.florina_speak01, null)
            }
            // Generic audios
            R.raw.florina_2s_5_01 -> {
                // The generic entries follow the same alternation. Each branch is written out on
                // its own, so reordering these lines changes nothing, but renumbering a resource
                // needs its own branch updated.
                Pair(R.xml.florina_speak02, null)
            }
            R.raw.florina_2s_5_02 -> {
                Pair(R.xml.florina_speak01, null)
            }
            R.raw.florina_2s_5_03 -> {
                Pair(R.xml.florina_speak02, null)
            }
            R.raw.florina_2s_6_01 -> {
                Pair(R.xml.florina_speak01, null)
            }
            R.raw.florina_2s_6_02 -> {
                Pair(R.xml.florina_speak02, null)
            }
            R.raw.florina_2s_6_03 -> {
                Pair(R.xml.florina_speak01, null)
            }
            R.raw.florina_2s_6_04 -> {
                Pair(R.xml.florina_speak02, null)
            }
            // The three 3s_7 clips are the only Florina generic entries that use speak03, again as
            // a single animation.
            R.raw.florina_3s_7_01 -> {
                Pair(R.xml.florina_speak03, null)
            }
            R.raw.florina_3s_7_02 -> {
                Pair(R.xml.florina_speak03, null)
            }
            R.raw.florina_3s_7_03 -> {
                Pair(R.xml.florina_speak03, null)
            }
            R.raw.florina_2s_8_01 -> {
                Pair(R.xml.florina_speak02, null)
            }
            R.raw.florina_2s_8_02 -> {
                Pair(R.xml.florina_speak01, null)
            }
            R.raw.florina_2s_8_03 -> {
                Pair(R.xml.florina_speak02, null)
            }
            R.raw.florina_2s_8_04 -> {
                Pair(R.xml.florina_speak01, null)
            }
            // Filter infos
            R.raw.florina_4s_3_01 -> {
                // Filter and format info clips for Florina return two animations, speak01 then
                // speak02, in a fixed order for all eight entries. The order of playback and
                // switching is left to the caller.
                Pair(R.xml.florina_speak01, R.xml.florina_speak02)
            }
            R.raw.florina_4s_3_02 -> {
                Pair(R.xml.florina_speak01, R.xml.florina_speak02)
            }
            R.raw.florina_4s_3_04 -> {
                Pair(R.xml.florina_speak01, R.xml.florina_speak02)
            }
            R.raw.florina_4s_3_05 -> {
                Pair(R.xml.florina_speak01, R.xml.florina_speak02)
            }
            // Format infos
            R.raw.florina_4s_4_01 -> {
                Pair(R.xml.florina_speak01, R.xml.florina_speak02)
            }
            R.raw.florina_4s_4_02 -> {
                Pair(R.xml.florina_speak01, R.xml.florina_speak02)
            }
            R.raw.florina_4s_4_03 -> {
                Pair(R.xml.florina_speak01, R.xml.florina_speak02)
            }
            R.raw.florina_4s_4_04 -> {
                Pair(R.xml.florina_speak01, R.xml.florina_speak02)
            }

            //*****************************************************************************************
            // CARLITO
            //*****************************************************************************************
            // Waves
            R.raw.carlito_wave_01 -> {
                // Carlito has two wave clips, and both give the single carlito_wave animation.
                Pair(R.xml.carlito_wave, null)
            }
            R.raw.carlito_wave_02 -> {
                Pair(R.xml.carlito_wave, null)
            }
            // Welcome audios
            R.raw.carlito_2s_2_01 -> {
                Pair(R.xml.carlito_speak01, null)
            }
            R.raw.carlito_2s_2_02 -> {
                Pair(R.xml.carlito_speak02, null)
            }
            R.raw.carlito_2s_2_03 -> {
                Pair(R.xml.carlito_speak01, null)
            }
            // Generic audios
            R.raw.carlito_2s_5_01 -> {
                // The Carlito generic entries alternate speak02 and speak01 starting with speak02,
                // for example 5_01 gives speak02 and 5_02 gives speak01.
                Pair(R.xml.carlito_speak02, null)
            }
            R.raw.carlito_2s_5_02 -> {
                Pair(R.xml.carlito_speak01, null)
            }
            R.raw.carlito_2s_5_03 -> {
                Pair(R.xml.carlito_speak02, null)
            }
            R.raw.carlito_2s_5_04 -> {
                Pair(R.xml.carlito_speak01, null)
            }
            R.raw.carlito_2s_5_05 -> {
                Pair(R.xml.carlito_speak02, null)
            }
            R.raw.carlito_2s_6_01 -> {
                Pair(R.xml.carlito_speak01, null)
            }
            R.raw.carlito_2s_6_02 -> {
                Pair(R.xml.carlito_speak02, null)
            }
            R.raw.carlito_2s_6_03 -> {
                Pair(R.xml.carlito_speak01, null)
            }
            R.raw.carlito_2s_7_01 -> {
                Pair(R.xml.carlito_speak02, null)
            }
            R.raw.carlito_2s_7_02 -> {
                Pair(R.xml.carlito_speak01, null)
            }
            R.raw.carlito_2s_7_03 -> {
                Pair(R.xml.carlito_speak02, null)
            }
            R.raw.carlito_2s_7_04 -> {
                Pair(R.xml.carlito_speak01, null)
            }
            R.raw.carlito_2s_8_01 -> {
                Pair(R.xml.carlito_speak02, null)
            }
            R.raw.carlito_2s_8_02 -> {
                Pair(R.xml.carlito_speak01, null)
            }
            R.raw.carlito_2s_8_03 -> {
                Pair(R.xml.carlito_speak02, null)
            }
            R.raw.carlito_2s_8_04 -> {
                Pair(R.xml.carlito_speak01, null)
            }
            // Filter infos
            R.raw.carlito_3s_01 -> {
                // These three clips are the ones listed as Carlito filter info below, and each
                // plays speak03 alone, unlike the other characters, whose filter clips get two
                // animations.
                Pair(R.xml.carlito_speak03, null)
            }
            R.raw.carlito_3s_02 -> {
                Pair(R.xml.carlito_speak03, null)
            }
            R.raw.carlito_3s_03 -> {
                Pair(R.xml.carlito_speak03, null)
            }
            // Format infos
            R.raw.carlito_4s_01 -> {
                // The order of the pair varies per clip. 4s_01 gives (speak01, speak02), while
                // 4s_02 swaps them.
                Pair(R.xml.carlito_speak01, R.xml.carlito_speak02)
            }
            R.raw.carlito_4s_02 -> {
                Pair(R.xml.carlito_speak02, R.xml.carlito_speak01)
            }
            R.raw.carlito_4s_04 -> {
                // Here both elements are the same ID, so a non-null second element does not always
                // mean a different animation. Callers must not treat second != null as "two
                // distinct clips".
                Pair(R.xml.carlito_speak01, R.xml.carlito_speak01)
            }
            R.raw.carlito_4s_05 -> {
                Pair(R.xml.carlito_speak02, R.xml.carlito_speak02)
            }
            //*****************************************************************************************
            // MONTI
            //*****************************************************************************************
            // Waves
            R.raw.monti_wave_01 -> {
                // All five Monti wave clips give the single monti_wave animation.
                Pair(R.xml.monti_wave, null)
            }
            R.raw.monti_wave_02 -> {
                Pair(R.xml.monti_wave, null)
            }
            R.raw.monti_wave_03 -> {
                Pair(R.xml.monti_wave, null)
            }
            R.raw.monti_wave_04 -> {
                Pair(R.xml.monti_wave, null)
            }
            R.raw.monti_wave_05 -> {
                Pair(R.xml.monti_wave, null)
            }
            // Welcome audios
            R.raw.monti_3s_02 -> {
                // Every Monti welcome clip ends with speak03 as its second animation. The first
                // element alternates speak01 and speak02 from 3s_02 to 3s_06.
                Pair(R.xml.monti_speak01, R.xml.monti_speak03)
            }
            R.raw.monti_3s_03 -> {
                Pair(R.xml.monti_speak02, R.xml.monti_speak03)
            }
            R.raw.monti_3s_04 -> {
                Pair(R.xml.monti_speak01, R.xml.monti_speak03)
            }
            R.raw.monti_3s_05 -> {
                Pair(R.xml.monti_speak02, R.xml.monti_speak03)
            }
            R.raw.monti_3s_06 -> {
                Pair(R.xml.monti_speak01, R.xml.monti_speak03)
            }
            // Generic audios
            R.raw.monti_1s_5_01 -> {
                // Monti's 1s generic clips (both the 5 and 8 groups) use speak03 alone, while the
                // 2s groups below use speak01 or speak02.
                Pair(R.xml.monti_speak03, null)
            }
            R.raw.monti_1s_5_02 -> {
                Pair(R.xml.monti_speak03, null)
            }
            R.raw.monti_1s_5_03 -> {
                Pair(R.xml.monti_speak03, null)
            }
            R.raw.monti_1s_5_04 -> {
                Pair(R.xml.monti_speak03, null)
            }
            R.raw.monti_1s_5_05 -> {
                Pair(R.xml.monti_speak03, null)
            }
            R.raw.monti_1s_5_06 -> {
                Pair(R.xml.monti_speak03, null)
            }
            R.raw.monti_2s_6_01 -> {
                Pair(R.xml.monti_speak02, null)
            }
            R.raw.monti_2s_6_02 -> {
                Pair(R.xml.monti_speak01, null)
            }
            R.raw.monti_2s_6_03 -> {
                Pair(R.xml.monti_speak02, null)
            }
            R.raw.monti_2s_6_04 -> {
                Pair(R.xml.monti_speak01, null)
            }
            R.raw.monti_2s_7_01 -> {
                Pair(R.xml.monti_speak02, null)
            }
            R.raw.monti_2s_7_02 -> {
                Pair(R.xml.monti_speak01, null)
            }
            R.raw.monti_2s_7_03 -> {
                Pair(R.xml.monti_speak02, null)
            }
            R.raw.monti_2s_7_04 -> {
                Pair(R.xml.monti_speak01, null)
            }
            // 2s_7_05 repeats speak01 after 2s_7_04 instead of alternating, so the 2s_7 group
            // gives speak01 three times out of five.
            R.raw.monti_2s_7_05 -> {
                Pair(R.xml.monti_speak01, null)
            }
            R.raw.monti_1s_8_01 -> {
                Pair(R.xml.monti_speak03, null)
            }
            R.raw.monti_1s_8_02 -> {
                Pair(R.xml.monti_speak03, null)
            }
            R.raw.monti_1s_8_03 -> {
                Pair(R.xml.monti_speak03, null)
            }
            R.raw.monti_1s_8_04 -> {
                Pair(R.xml.monti_speak03, null)
            }
            // Filter infos
            R.raw.monti_4s_3_01 -> {
                // Monti filter and format clips always return both speak01 and speak02. Only the
                // order changes, alternating per entry, for example 4s_3_01 gives (speak01,
                // speak02) and 4s_3_02 gives (speak02, speak01).
                Pair(R.xml.monti_speak01, R.xml.monti_speak02)
            }
            R.raw.monti_4s_3_02 -> {
                Pair(R.xml.monti_speak02, R.xml.monti_speak01)
            }
            R.raw.monti_4s_3_03 -> {
                Pair(R.xml.monti_speak01, R.xml.monti_speak02)
            }
            R.raw.monti_4s_3_04 -> {
                Pair(R.xml.monti_speak02, R.xml.monti_speak01)
            }
            R.raw.monti_4s_3_05 -> {
                Pair(R.xml.monti_speak01, R.xml.monti_speak02)
            }
            // Format infos
            R.raw.monti_4s_4_01 -> {
                Pair(R.xml.monti_speak02, R.xml.monti_speak01)
            }
            R.raw.monti_4s_4_02 -> {
                Pair(R.xml.monti_speak01, R.xml.monti_speak02)
            }
            R.raw.monti_4s_4_03 -> {
                Pair(R.xml.monti_speak02, R.xml.monti_speak01)
            }
            R.raw.monti_4s_4_04 -> {
                Pair(R.xml.monti_speak01, R.xml.monti_speak02)
            }

            //*****************************************************************************************
            // CYVIVAN
            //*****************************************************************************************
            // Waves
            R.raw.cyvivan_wave_1 -> {
                // Cyvivan wave resources use a single-digit suffix (_1 to _3), unlike the
                // two-digit suffixes of the other characters, so the constants must be matched
                // exactly.
                Pair(R.xml.cyvivan_wave, null)
            }
            R.raw.cyvivan_wave_2 -> {
                Pair(R.xml.cyvivan_wave, null)
            }
            R.raw.cyvivan_wave_3 -> {
                Pair(R.xml.cyvivan_wave, null)
            }
            // Welcome audios
            R.raw.cyvivan_2s_57_1 -> {
                // Cyvivan welcome entries alternate between speak02 alone and speak01 paired with
                // itself. For example, 57_1 gives (speak02, null) and 57_2 gives (speak01,
                // speak01).
                Pair(R.xml.cyvivan_speak02, null)
            }
            R.raw.cyvivan_2s_57_2 -> {
                Pair(R.xml.cyvivan_speak01, R.xml.cyvivan_speak01)
            }
            R.raw.cyvivan_2s_57_3 -> {
                Pair(R.xml.cyvivan_speak02, null)
            }

            // 58_2 and 58_3 have branches here but appear in no picker list in this object, so
            // they are reached only when a caller passes these IDs directly.
            R.raw.cyvivan_2s_58_2 -> {
                Pair(R.xml.cyvivan_speak01, R.xml.cyvivan_speak01)
            }
            R.raw.cyvivan_2s_58_3 -> {
                Pair(R.xml.cyvivan_speak02, null)
            }
            // 3s_58_1 is the only Cyvivan welcome clip that uses speak03.
            R.raw.cyvivan_3s_58_1 -> {
                Pair(R.xml.cyvivan_speak03, null)
            }

            R.raw.cyvivan_2s_59_1 -> {
                Pair(R.xml.cyvivan_speak01, R.xml.cyvivan_speak01)
            }
            R.raw.cyvivan_2s_59_2 -> {
                Pair(R.xml.cyvivan_speak02, null)
            }
            R.raw.cyvivan_2s_59_3 -> {
                Pair(R.xml.cyvivan_speak01, R.xml.cyvivan_speak01)
            }

            // Generic audios
            R.raw.cyvivan_1s_3_1 -> {
                // All thirteen Cyvivan 1s generic clips give speak01 alone, so choosing among them
                // changes only the sound.
                Pair(R.xml.cyvivan_speak01, null)
            }
            R.raw.cyvivan_1s_3_2 -> {
                Pair(R.xml.cyvivan_speak01, null)
            }
            R.raw.cyvivan_1s_3_3 -> {
                Pair(R.xml.cyvivan_speak01, null)
            }
            R.raw.cyvivan_1s_4_1 -> {
                Pair(R.xml.cyvivan_speak01, null)
            }
            R.raw.cyvivan_1s_4_2 -> {
                Pair(R.xml.cyvivan_speak01, null)
            }
            R.raw.cyvivan_1s_4_3 -> {
                Pair(R.xml.cyvivan_speak01, null)
            }
            R.raw.cyvivan_1s_5_1 -> {
                Pair(R.xml.cyvivan_speak01, null)
            }
            R.raw.cyvivan_1s_5_2 -> {
                Pair(R.xml.cyvivan_speak01, null)
            }
            R.raw.cyvivan_1s_5_3 -> {
                Pair(R.xml.cyvivan_speak01, null)
            }
            R.raw.cyvivan_1s_6_1 -> {
                Pair(R.xml.cyvivan_speak01, null)
            }
            R.raw.cyvivan_1s_6_2 -> {
                Pair(R.xml.cyvivan_speak01, null)
            }
            R.raw.cyvivan_1s_7_1 -> {
                Pair(R.xml.cyvivan_speak01, null)
            }
            R.raw.cyvivan_1s_7_2 -> {
                Pair(R.xml.cyvivan_speak01, null)
            }
            // The 2s generic clips from 62 to 70 use the same pattern as the welcome ones: speak02
            // alone, or speak01 twice.
            R.raw.cyvivan_2s_62_2 -> {
                Pair(R.xml.cyvivan_speak02, null)
            }
            R.raw.cyvivan_2s_62_3 -> {
                Pair(R.xml.cyvivan_speak01, R.xml.cyvivan_speak01)
            }
            R.raw.cyvivan_2s_62_4 -> {
                Pair(R.xml.cyvivan_speak02, null)
            }
            // 3s_62_1 is the only Cyvivan generic clip that pairs two different animations,
            // speak01 then speak02.
            R.raw.cyvivan_3s_62_1 -> {
                Pair(R.xml.cyvivan_speak01, R.xml.cyvivan_speak02)
            }
            R.raw.cyvivan_2s_67_3 -> {
                Pair(R.xml.cyvivan_speak01, R.xml.cyvivan_speak01)
            }
            R.raw.cyvivan_2s_68_1 -> {
                Pair(R.xml.cyvivan_speak02, null)
            }
            R.raw.cyvivan_2s_68_2 -> {
                Pair(R.xml.cyvivan_speak01, R.xml.cyvivan_speak01)
            }
            R.raw.cyvivan_2s_68_3 -> {
                Pair(R.xml.cyvivan_speak02, null)
            }
            R.raw.cyvivan_2s_69_1 -> {
                Pair(R.xml.cyvivan_speak01, R.xml.cyvivan_speak01)
            }
            R.raw.cyvivan_2s_69_2 -> {
                Pair(R.xml.cyvivan_speak02, null)
            }
            R.raw.cyvivan_2s_69_3 -> {
                Pair(R.xml.cyvivan_speak01, R.xml.cyvivan_speak01)
            }
            R.raw.cyvivan_2s_70_1 -> {
                Pair(R.xml.cyvivan_speak02, null)
            }
            R.raw.cyvivan_2s_70_2 -> {
                Pair(R.xml.cyvivan_speak01, R.xml.cyvivan_speak01)
            }
            R.raw.cyvivan_2s_70_3 -> {
                Pair(R.xml.cyvivan_speak02, null)
            }
            R.raw.cyvivan_2s_70_4 -> {
                Pair(R.xml.cyvivan_speak01, R.xml.cyvivan_speak01)
            }
            // Filter infos
            R.raw.cyvivan_4s_60_1 -> {
                // The two Cyvivan filter clips differ in form. 60_1 pairs speak01 with speak03,
                // while 60_2 repeats speak02 twice.
                Pair(R.xml.cyvivan_speak01, R.xml.cyvivan_speak03)
            }
            R.raw.cyvivan_4s_60_2 -> {
                Pair(R.xml.cyvivan_speak02, R.xml.cyvivan_speak02)
            }
            // Format infos
            R.raw.cyvivan_3s_61_1 -> {
                // Format clips 61_1 and 61_3 give (speak02, speak01), while 61_2 in between plays
                // speak03 alone with a null second element.
                Pair(R.xml.cyvivan_speak02, R.xml.cyvivan_speak01)
            }
            R.raw.cyvivan_3s_61_2 -> {
                Pair(R.xml.cyvivan_speak03, null)
            }
            R.raw.cyvivan_3s_61_3 -> {
                Pair(R.xml.cyvivan_speak02, R.xml.cyvivan_speak01)
            }
            // Default
            else -> Pair(R.xml.cyvivan_idle, null)
        }
    }

    /** Returns a randomly chosen audio resource ID from the given [audios] list. */
    fun getRandomAudioOutOfList(audios: List<Int>): Int {
        // Random.nextInt(bound) throws IllegalArgumentException when the bound is 0, so the list
        // must not be empty. With four entries the index is 0 to 3, each equally likely, and
        // duplicates in the list raise that ID's chance.
        val randomValue = (Random().nextInt(audios.size))
        return audios[randomValue]
    }

    /** Returns a random welcome audio for the given [character]. */
    fun getRandomWelcomeAudioForCharacter(character: CharacterEnum): Int {
        // The `when` is used as an expression with no else, so it must cover every CharacterEnum
        // constant. Adding a constant to the enum breaks compilation here and in the three pickers
        // below until a list is added.
        val audios: List<Int> = when (character) {
            // Ten entries, three of them wave clips, so a Cyvivan welcome is a wave with chance
            // 3/10. The rest are speech clips, and their animations come from
            // getAnimationBasedOnAudio.
            CharacterEnum.CYVIVAN -> {
                listOf(
                    R.raw.cyvivan_wave_1,
                    R.raw.cyvivan_wave_2,
                    R.raw.cyvivan_wave_3,
                    R.raw.cyvivan_2s_57_1,
                    R.raw.cyvivan_2s_57_2,
                    R.raw.cyvivan_2s_57_3,
                    R.raw.cyvivan_3s_58_1,
                    R.raw.cyvivan_2s_59_1,
                    R.raw.cyvivan_2s_59_2,
                    R.raw.cyvivan_2s_59_3
                )
            }

            // Monti has five wave clips and five 3s speech clips, so a wave is picked with chance
            // 5/10.
            CharacterEnum.MONTI -> {
                listOf(
                    R.raw.monti_wave_01,
                    R.raw.monti_wave_02,
                    R.raw.monti_wave_03,
                    R.raw.monti_wave_04,
                    R.raw.monti_wave_05,
                    R.raw.monti_3s_02,
                    R.raw.monti_3s_03,
                    R.raw.monti_3s_04,
                    R.raw.monti_3s_05,
                    R.raw.monti_3s_06
                )
            }

            // Seven entries, four of them waves, giving a wave chance of 4/7 for Florina.
            CharacterEnum.FLORINA -> {
                listOf(
                    R.raw.florina_wave_01,
                    R.raw.florina_wave_02,
                    R.raw.florina_wave_03,
                    R.raw.florina_wave_04,
                    R.raw.florina_2s_2_01,
                    R.raw.florina_2s_2_02,
                    R.raw.florina_2s_2_03
                )
            }

            // Two waves out of five entries, so Carlito greets with a wave with chance 2/5.
            CharacterEnum.CARLITO -> {
                listOf(
                    R.raw.carlito_wave_01,
                    R.raw.carlito_wave_02,
                    R.raw.carlito_2s_2_01,
                    R.raw.carlito_2s_2_02,
                    R.raw.carlito_2s_2_03
                )
            }
        }

        // Same selection as getRandomAudioOutOfList, written out inline. A new Random is created
        // per call, and every list above is non-empty, so nextInt never gets a zero bound here.
        val randomValue = Random().nextInt(audios.size)
        return audios[randomValue]
    }

    /** Returns a random "filter info" speech audio for the given [character]. */
    fun getFilterInfoAudioForCharacter(character: CharacterEnum): Int {
        // The type of `audios` is inferred as List<Int> because every branch builds a list of
        // resource ints. Every ID listed here is also accepted by checkIfIsFilterInfoAudio.
        val audios = when (character) {
            // With only two entries, each Cyvivan filter clip comes up with chance 1/2, and
            // repeats between calls are common because nothing tracks the previous pick.
            CharacterEnum.CYVIVAN -> {
                listOf(
                    R.raw.cyvivan_4s_60_1, R.raw.cyvivan_4s_60_2
                )
            }

            // Five Monti filter clips, each with chance 1/5.
            CharacterEnum.MONTI -> {
                listOf(
                    R.raw.monti_4s_3_01,
                    R.raw.monti_4s_3_02,
                    R.raw.monti_4s_3_03,
                    R.raw.monti_4s_3_04,
                    R.raw.monti_4s_3_05
                )
            }

            // Four entries. 4s_3_03 is not among them, so the list size and the branches above
            // must be kept in sync by name rather than by count.
            CharacterEnum.FLORINA -> {
                listOf(
                    R.raw.florina_4s_3_01,
                    R.raw.florina_4s_3_02,
                    R.raw.florina_4s_3_04,
                    R.raw.florina_4s_3_05
                )
            }

            // Carlito's filter clips are the three 3s resources, which the animation mapping plays
            // with speak03 only.
            CharacterEnum.CARLITO -> {
                listOf(
                    R.raw.carlito_3s_01,
                    R.raw.carlito_3s_02,
                    R.raw.carlito_3s_03
                )
            }
        }

        // An index drawn from 0 up to size minus 1. For Carlito the size is 3, so the index is 0,
        // 1 or 2.
        val randomValue = Random().nextInt(audios.size)
        return audios[randomValue]
    }

    /** Returns a random "format info" speech audio for the given [character]. */
    fun getFormatInfoAudioForCharacter(character: CharacterEnum): Int {
        // Every ID listed here is also accepted by checkIfIsFormatInfoAudio. For Cyvivan, that
        // check uses the 3s_61 IDs rather than any 4s ones.
        val audios: List<Int> = when (character) {
            CharacterEnum.CYVIVAN -> {
                listOf(
                    R.raw.cyvivan_3s_61_1, R.raw.cyvivan_3s_61_2, R.raw.cyvivan_3s_61_3
                )
            }

            // Four Monti format clips, each with chance 1/4. They all map to speak01 and speak02
            // in alternating order.
            CharacterEnum.MONTI -> {
                listOf(
                    R.raw.monti_4s_4_01,
                    R.raw.monti_4s_4_02,
                    R.raw.monti_4s_4_03,
                    R.raw.monti_4s_4_04
                )
            }

            CharacterEnum.FLORINA -> {
                listOf(
                    R.raw.florina_4s_4_01,
                    R.raw.florina_4s_4_02,
                    R.raw.florina_4s_4_03,
                    R.raw.florina_4s_4_04
                )
            }

            // Four Carlito format clips (01, 02, 04, 05), each with chance 1/4. Their pairs range
            // from two different animations to the same animation twice.
            CharacterEnum.CARLITO -> {
                listOf(
                    R.raw.carlito_4s_01, R.raw.carlito_4s_02, R.raw.carlito_4s_04, R.raw.carlito_4s_05
                )
            }
        }

        // The pick is uniform over this list. With four entries each clip has chance 1/4, and
        // consecutive calls may return the same ID.
        val randomValue = Random().nextInt(audios.size)
        return audios[randomValue]
    }

    /** Returns a random generic speech audio for the given [character]. */
    fun getRandomGenericAudioForCharacter(character: CharacterEnum): Int {
        // The four lists hold 28, 18, 14 and 16 generic clips, 76 in total, which is exactly the
        // set that checkIfIsGenericAudio accepts.
        val audios: List<Int> = when (character) {
            CharacterEnum.CYVIVAN -> {
                // Twenty-eight Cyvivan clips, thirteen of them 1s clips that all animate with
                // speak01 alone, so that animation appears with chance 13/28.
                listOf(
                    R.raw.cyvivan_1s_3_1,
                    R.raw.cyvivan_1s_3_2,
                    R.raw.cyvivan_1s_3_3,
                    R.raw.cyvivan_1s_4_1,
                    R.raw.cyvivan_1s_4_2,
                    R.raw.cyvivan_1s_4_3,
                    R.raw.cyvivan_1s_5_1,
                    R.raw.cyvivan_1s_5_2,
                    R.raw.cyvivan_1s_5_3,
                    R.raw.cyvivan_1s_6_1,
                    R.raw.cyvivan_1s_6_2,
                    R.raw.cyvivan_1s_7_1,
                    R.raw.cyvivan_1s_7_2,
                    R.raw.cyvivan_2s_62_2,
                    R.raw.cyvivan_2s_62_3,
                    R.raw.cyvivan_2s_62_4,
                    R.raw.cyvivan_3s_62_1,
                    R.raw.cyvivan_2s_67_3,
                    R.raw.cyvivan_2s_68_1,
                    R.raw.cyvivan_2s_68_2,
                    R.raw.cyvivan_2s_68_3,
                    R.raw.cyvivan_2s_69_1,
                    R.raw.cyvivan_2s_69_2,
                    R.raw.cyvivan_2s_69_3,
                    R.raw.cyvivan_2s_70_1,
                    R.raw.cyvivan_2s_70_2,
                    R.raw.cyvivan_2s_70_3,
                    R.raw.cyvivan_2s_70_4
                )
            }

            // Eighteen Monti clips: nine 1s clips that use speak03, and nine 2s clips that use
            // speak01 or speak02.
            CharacterEnum.MONTI -> {
                listOf(
                    R.raw.monti_1s_5_01,
                    R.raw.monti_1s_5_02,
                    R.raw.monti_1s_5_03,
                    R.raw.monti_1s_5_04,
                    R.raw.monti_1s_5_05,
                    R.raw.monti_2s_6_01,
                    R.raw.monti_2s_6_02,
                    R.raw.monti_2s_6_03,
                    R.raw.monti_2s_6_04,
                    R.raw.monti_2s_7_01,
                    R.raw.monti_2s_7_02,
                    R.raw.monti_2s_7_03,
                    R.raw.monti_2s_7_04,
                    R.raw.monti_2s_7_05,
                    R.raw.monti_1s_8_01,
                    R.raw.monti_1s_8_02,
                    R.raw.monti_1s_8_03,
                    R.raw.monti_1s_8_04
                )
            }

            // Fourteen Florina clips, three of which (the 3s_7 group) use speak03.
            CharacterEnum.FLORINA -> {
                listOf(
                    R.raw.florina_2s_5_01,
                    R.raw.florina_2s_5_02,
                    R.raw.florina_2s_5_03,
                    R.raw.florina_2s_6_01,
                    R.raw.florina_2s_6_02,
                    R.raw.florina_2s_6_03,
                    R.raw.florina_2s_6_04,
                    R.raw.florina_3s_7_01,
                    R.raw.florina_3s_7_02,
                    R.raw.florina_3s_7_03,
                    R.raw.florina_2s_8_01,
                    R.raw.florina_2s_8_02,
                    R.raw.florina_2s_8_03,
                    R.raw.florina_2s_8_04
                )
            }

            // Sixteen Carlito clips, all single-animation entries that alternate speak02 and
            // speak01.
            CharacterEnum.CARLITO -> {
                listOf(
                    R.raw.carlito_2s_5_01,
                    R.raw.carlito_2s_5_02,
                    R.raw.carlito_2s_5_03,
                    R.raw.carlito_2s_5_04,
                    R.raw.carlito_2s_5_05,
                    R.raw.carlito_2s_6_01,
                    R.raw.carlito_2s_6_02,
                    R.raw.carlito_2s_6_03,
                    R.raw.carlito_2s_7_01,
                    R.raw.carlito_2s_7_02,
                    R.raw.carlito_2s_7_03,
                    R.raw.carlito_2s_7_04,
                    R.raw.carlito_2s_8_01,
                    R.raw.carlito_2s_8_02,
                    R.raw.carlito_2s_8_03,
                    R.raw.carlito_2s_8_04
                )
            }
        }
        // The index is drawn and used in one expression. For Cyvivan it ranges from 0 to 27.
        return audios[Random().nextInt(audios.size)]
    }

    // --- Audio category classifier helpers ------------------------------------------------------
    // These check whether a given audio resource is of a specific category.

    /** Returns `true` if [audioToPlay] is a "filter info" speech audio. */
    fun checkIfIsFilterInfoAudio(audioToPlay: Int): Boolean {
        // The `||` chain stops at the first equal constant and returns false for any other ID,
        // including wave, welcome, generic and unknown IDs. Its fourteen constants match the union
        // of the four filter lists (2 + 5 + 4 + 3), so the set must be edited together with
        // getFilterInfoAudioForCharacter.
        return (audioToPlay == R.raw.cyvivan_4s_60_1 || audioToPlay == R.raw.cyvivan_4s_60_2 || audioToPlay == R.raw.monti_4s_3_01 || audioToPlay == R.raw.monti_4s_3_02 || audioToPlay == R.raw.monti_4s_3_03 || audioToPlay == R.raw.monti_4s_3_04 || audioToPlay == R.raw.monti_4s_3_05 || audioToPlay == R.raw.florina_4s_3_01 || audioToPlay == R.raw.florina_4s_3_02 || audioToPlay == R.raw.florina_4s_3_04 || audioToPlay == R.raw.florina_4s_3_05 || audioToPlay == R.raw.carlito_3s_01 || audioToPlay == R.raw.carlito_3s_02 || audioToPlay == R.raw.carlito_3s_03)
    }

    /** Returns `true` if [audioToPlay] is a "format info" speech audio. */
    fun checkIfIsFormatInfoAudio(audioToPlay: Int): Boolean {
        // Fifteen constants, matching the format lists (3 + 4 + 4 + 4). An audio from
        // getFormatInfoAudioForCharacter always returns true here, and no filter or welcome ID
        // does.
        return (audioToPlay == R.raw.cyvivan_3s_61_1 || audioToPlay == R.raw.cyvivan_3s_61_2 || audioToPlay == R.raw.cyvivan_3s_61_3 || audioToPlay == R.raw.monti_4s_4_01 || audioToPlay == R.raw.monti_4s_4_02 || audioToPlay == R.raw.monti_4s_4_03 || audioToPlay == R.raw.monti_4s_4_04 || audioToPlay == R.raw.florina_4s_4_01 || audioToPlay == R.raw.florina_4s_4_02 || audioToPlay == R.raw.florina_4s_4_03 || audioToPlay == R.raw.florina_4s_4_04 || audioToPlay == R.raw.carlito_4s_01 || audioToPlay == R.raw.carlito_4s_02 || audioToPlay == R.raw.carlito_4s_04 || audioToPlay == R.raw.carlito_4s_05)
    }

    /** Returns `true` if [audioToPlay] is a generic speech audio. */
    fun checkIfIsGenericAudio(audioToPlay: Int): Boolean {
        // Seventy-six comparisons, grouped by character in the same order as the generic picker
        // lists. None of the three helpers accepts wave or welcome clips, so an ID for which all
        // three return false is either a welcome-list clip or unknown.
        return (audioToPlay == R.raw.cyvivan_1s_3_1 || audioToPlay == R.raw.cyvivan_1s_3_2 || audioToPlay == R.raw.cyvivan_1s_3_3 || audioToPlay == R.raw.cyvivan_1s_4_1 || audioToPlay == R.raw.cyvivan_1s_4_2 || audioToPlay == R.raw.cyvivan_1s_4_3 || audioToPlay == R.raw.cyvivan_1s_5_1 || audioToPlay == R.raw.cyvivan_1s_5_2 || audioToPlay == R.raw.cyvivan_1s_5_3 || audioToPlay == R.raw.cyvivan_1s_6_1 || audioToPlay == R.raw.cyvivan_1s_6_2 || audioToPlay == R.raw.cyvivan_1s_7_1 || audioToPlay == R.raw.cyvivan_1s_7_2 || audioToPlay == R.raw.cyvivan_2s_62_2 || audioToPlay == R.raw.cyvivan_2s_62_3 || audioToPlay == R.raw.cyvivan_2s_62_4 || audioToPlay == R.raw.cyvivan_3s_62_1 || audioToPlay == R.raw.cyvivan_2s_67_3 || audioToPlay == R.raw.cyvivan_2s_68_1 || audioToPlay == R.raw.cyvivan_2s_68_2 || audioToPlay == R.raw.cyvivan_2s_68_3 || audioToPlay == R.raw.cyvivan_2s_69_1 || audioToPlay == R.raw.cyvivan_2s_69_2 || audioToPlay == R.raw.cyvivan_2s_69_3 || audioToPlay == R.raw.cyvivan_2s_70_1 || audioToPlay == R.raw.cyvivan_2s_70_2 || audioToPlay == R.raw.cyvivan_2s_70_3 || audioToPlay == R.raw.cyvivan_2s_70_4 ||

                // MONTI:
                audioToPlay == R.raw.monti_1s_5_01 || audioToPlay == R.raw.monti_1s_5_02 || audioToPlay == R.raw.monti_1s_5_03 || audioToPlay == R.raw.monti_1s_5_04 || audioToPlay == R.raw.monti_1s_5_05 || audioToPlay == R.raw.monti_2s_6_01 || audioToPlay == R.raw.monti_2s_6_02 || audioToPlay == R.raw.monti_2s_6_03 || audioToPlay == R.raw.monti_2s_6_04 || audioToPlay == R.raw.monti_2s_7_01 || audioToPlay == R.raw.monti_2s_7_02 || audioToPlay == R.raw.monti_2s_7_03 || audioToPlay == R.raw.monti_2s_7_04 || audioToPlay == R.raw.monti_2s_7_05 || audioToPlay == R.raw.monti_1s_8_01 || audioToPlay == R.raw.monti_1s_8_02 || audioToPlay == R.raw.monti_1s_8_03 || audioToPlay == R.raw.monti_1s_8_04 ||

                //FLORINA:
                audioToPlay == R.raw.florina_2s_5_01 || audioToPlay == R.raw.florina_2s_5_02 || audioToPlay == R.raw.florina_2s_5_03 || audioToPlay == R.raw.florina_2s_6_01 || audioToPlay == R.raw.florina_2s_6_02 || audioToPlay == R.raw.florina_2s_6_03 || audioToPlay == R.raw.florina_2s_6_04 || audioToPlay == R.raw.florina_3s_7_01 || audioToPlay == R.raw.florina_3s_7_02 || audioToPlay == R.raw.florina_3s_7_03 || audioToPlay == R.raw.florina_2s_8_01 || audioToPlay == R.raw.florina_2s_8_02 || audioToPlay == R.raw.florina_2s_8_03 || audioToPlay == R.raw.florina_2s_8_04 ||

                // CARLITO:
                audioToPlay == R.raw.carlito_2s_5_01 || audioToPlay == R.raw.carlito_2s_5_02 || audioToPlay == R.raw.carlito_2s_5_03 || audioToPlay == R.raw.carlito_2s_5_04 || audioToPlay == R.raw.carlito_2s_5_05 || audioToPlay == R.raw.carlito_2s_6_01 || audioToPlay == R.raw.carlito_2s_6_02 || audioToPlay == R.raw.carlito_2s_6_03 || audioToPlay == R.raw.carlito_2s_7_01 || audioToPlay == R.raw.carlito_2s_7_02 || audioToPlay == R.raw.carlito_2s_7_03 || audioToPlay == R.raw.carlito_2s_7_04 || audioToPlay == R.raw.carlito_2s_8_01 || audioToPlay == R.raw.carlito_2s_8_02 || audioToPlay == R.raw.carlito_2s_8_03 || audioToPlay == R.raw.carlito_2s_8_04)
    }
}
