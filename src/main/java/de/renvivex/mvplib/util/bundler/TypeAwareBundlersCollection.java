/*
 * Provides one package-private bundler for each supported kind of value, each extending
 * TypeAwareBundlerInternal. Each bundler pairs a type test with a write to and a read from an
 * Android Bundle under a key the caller chooses. isApplicableForType decides from the declared
 * type, and for containers the element type, whether a bundler fits; put stores the value and get
 * rebuilds it from the same key. Container bundlers also store the concrete container class name
 * under a derived key, so get can recreate that class by reflection. Several type tests overlap (a
 * String also passes the CharSequence test, a Bundle the Parcelable one), so the caller chooses
 * among the bundlers that match.
 */
package de.renvivex.mvplib.util.bundler;

import android.annotation.TargetApi;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This file contains a collection of TypeAwareBundlers
 */
/* package */ class TypeAwareBundlersCollection {

	// Util methods used by some bundlers to
	// keep track of object types;
	private static String getTypeKey(final String key) {
		// Derived key that holds the concrete class name of a stored container; for key "items" it
		// is "items#Type". put writes it and get reads it to create the instance.
		return key + "#Type";
	}

	/**
	 * Derived key that holds the element count written by the MVPRecyclerItem list bundler; for
	 * key "items" it is "items#Size".
	 */
	private static String getSizeKey(final String key) {
		return key + "#Size";
	}

	/**
	 * A Bundler for lists of MVPRecyclerItems
	 */
	/* package */ static class BinderMVPRecyclerItem extends TypeAwareBundlerInternal<List<MVPRecyclerItem>> {

		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			// Matches any List implementation whose element type is MVPRecyclerItem or a subtype;
			// the element type comes from the caller as itemType, since generic arguments are
			// erased at runtime.
			return List.class.isAssignableFrom(type) && MVPRecyclerItem.class.isAssignableFrom(itemType);
		}

		@Override
		public void put(final String key, final List<MVPRecyclerItem> list, @NonNull final Bundle out) {
			// Items are stored one entry each, under the key with the index appended. A two-item
			// list under "items" writes "items0" and "items1", plus "items#Size" = 2 and the list
			// class under "items#Type". The list must be non-null.
			int i = 0;
			for (final MVPRecyclerItem item : list) {
				// Each item is checked as it is written, so when a later item is not Parcelable
				// the exception is thrown after the earlier items are already in out.
				if (!(item instanceof Parcelable)) {
					throw new RuntimeException("All MVPRecyclerItem ind a List Annotated by @MVPIncludeToState must be Parcelable!");
				}
				out.putParcelable(key + i, (Parcelable) item);
				i++;
			}
			// The count tells get how many indexed entries to read back.
			out.putInt(getSizeKey(key), list.size());
			// The runtime class (for example java.util.ArrayList) is recorded rather than the
			// declared List type, so get rebuilds the same implementation.
			out.putString(getTypeKey(key), list.getClass().getName());
		}

		@Nullable
		@Override
		public List<MVPRecyclerItem> get(final String key, final Bundle bundle) {
			// Any failure is printed and turned into a null result: a missing type entry
			// (Class.forName then receives null), a class without an accessible no-argument
			// constructor, or a failed cast.
			try {
				@SuppressWarnings("unchecked")
				final List<MVPRecyclerItem> out = (List<MVPRecyclerItem>) (Class.forName(bundle.getString(getTypeKey(key)))).newInstance();
				// A missing size entry reads as 0, which gives an empty list of the recorded
				// class.
				final int size = bundle.getInt(getSizeKey(key));
				for (int i = 0; i < size; i++) {
					// Entries are read in index order, so the restored list keeps the original
					// element order.
					out.add((MVPRecyclerItem) bundle.getParcelable(key + i));
				}
				return out;
			} catch (final Exception e) {
				e.printStackTrace();
				return null;
			}
		}
	}

	/**
	 * Bundler for Binder
	 * (Only on JellyBeanMR2+)
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
	/* package */ static class BinderBundler extends TypeAwareBundlerInternal<IBinder> {

		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			// The test is against Binder, not IBinder, so only types declared as Binder or a
			// subclass match, while put and get take any IBinder.
			return Binder.class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final IBinder value, @NonNull final Bundle out) {
			// putBinder and getBinder are available from JELLY_BEAN_MR2 on, matching the class
			// annotation.
			out.putBinder(key, value);
		}

		@Nullable
		@Override
		public IBinder get(final String key, final Bundle bundle) {
			return bundle.getBinder(key);
		}
	}


	/**
	 * Bundler for Bundles
	 */
	/* package */ static class BundleBundler extends TypeAwareBundlerInternal<Bundle> {

		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			// Bundle is also Parcelable, so a Bundle type passes ParcelableBundler's test as well;
			// this bundler uses the dedicated putBundle and getBundle calls.
			return Bundle.class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final Bundle value, @NonNull final Bundle out) {
			out.putBundle(key, value);
		}

		@Nullable
		@Override
		public Bundle get(final String key, final Bundle bundle) {
			return bundle.getBundle(key);
		}
	}


	/**
	 * Bundler for String[]
	 */
	/* package */ static class StringArrayBundler extends TypeAwareBundlerInternal<String[]> {

		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			// An array class is assignable only from arrays of its element type or a subtype, so
			// CharSequence[] or Object[] types do not pass here.
			return String[].class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final String[] value, @NonNull final Bundle out) {
			// A null array is stored as a null entry; get returns null both for that entry and for
			// a key that was never written.
			out.putStringArray(key, value);
		}

		@Nullable
		@Override
		public String[] get(final String key, final Bundle bundle) {
			return bundle.getStringArray(key);
		}
	}

	/**
	 * Bundler for CharSequence[]
	 */
	/* package */ static class CharSequenceArrayBundler extends TypeAwareBundlerInternal<CharSequence[]> {

		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			// A String[] type passes this test too, because String implements CharSequence and
			// arrays are covariant; the caller's order decides which bundler handles it.
			return CharSequence[].class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final CharSequence[] value, @NonNull final Bundle out) {
			out.putCharSequenceArray(key, value);
		}

		@Nullable
		@Override
		public CharSequence[] get(final String key, final Bundle bundle) {
			return bundle.getCharSequenceArray(key);
		}
	}

	/**
	 * Bundler for int[]
	 */
	/* package */ static class IntArrayBundler extends TypeAwareBundlerInternal<int[]> {

		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			// Primitive array classes match only themselves, so an Integer[] type does not pass;
			// itemType is not used here.
			return int[].class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final int[] value, @NonNull final Bundle out) {
			out.putIntArray(key, value);
		}

		@Nullable
		@Override
		public int[] get(final String key, final Bundle bundle) {
			return bundle.getIntArray(key);
		}
	}

	/**
	 * Bundler for long[]
	 */
	/* package */ static class LongArrayBundler extends TypeAwareBundlerInternal<long[]> {

		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			return long[].class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final long[] value, @NonNull final Bundle out) {
			out.putLongArray(key, value);
		}

		@Nullable
		@Override
		public long[] get(final String key, final Bundle bundle) {
			return bundle.getLongArray(key);
		}
	}

	/**
	 * Bundler for double[]
	 */
	/* package */ static class DoubleArrayBundler extends TypeAwareBundlerInternal<double[]> {

		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			return double[].class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final double[] value, @NonNull final Bundle out) {
			out.putDoubleArray(key, value);
		}

		@Nullable
		@Override
		public double[] get(final String key, final Bundle bundle) {
			return bundle.getDoubleArray(key);
		}
	}

	/**
	 * Bundler for boolean[]
	 */
	/* package */ static class BooleanArrayBundler extends TypeAwareBundlerInternal<boolean[]> {

		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			return boolean[].class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final boolean[] value, @NonNull final Bundle out) {
			out.putBooleanArray(key, value);
		}

		@Nullable
		@Override
		public boolean[] get(final String key, final Bundle bundle) {
			return bundle.getBooleanArray(key);
		}
	}

	/**
	 * Bundler for float[]
	 */
	/* package */ static class FloatArrayBundler extends TypeAwareBundlerInternal<float[]> {

		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			return float[].class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final float[] value, @NonNull final Bundle out) {
			out.putFloatArray(key, value);
		}

		@Nullable
		@Override
		public float[] get(final String key, final Bundle bundle) {
			return bundle.getFloatArray(key);
		}
	}

	/**
	 * Bundler for char[]
	 */
	/* package */ static class CharArrayBundler extends TypeAwareBundlerInternal<char[]> {

		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			return char[].class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final char[] value, @NonNull final Bundle out) {
			out.putCharArray(key, value);
		}

		@Nullable
		@Override
		public char[] get(final String key, final Bundle bundle) {
			return bundle.getCharArray(key);
		}
	}

	/**
	 * Bundler for short[]
	 */
	/* package */ static class ShortArrayBundler extends TypeAwareBundlerInternal<short[]> {

		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			return short[].class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final short[] value, @NonNull final Bundle out) {
			out.putShortArray(key, value);
		}

		@Nullable
		@Override
		public short[] get(final String key, final Bundle bundle) {
			return bundle.getShortArray(key);
		}
	}

	/**
	 * Bundler for byte[]
	 */
	/* package */ static class ByteArrayBundler extends TypeAwareBundlerInternal<byte[]> {

		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			// byte[] is checked by its own class; like the other plain array bundlers, this one
			// ignores itemType.
			return byte[].class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final byte[] value, @NonNull final Bundle out) {
			out.putByteArray(key, value);
		}

		@Nullable
		@Override
		public byte[] get(final String key, final Bundle bundle) {
			return bundle.getByteArray(key);
		}
	}

	/**
	 * Bundler for ArrayList<CharSequence>
	 */
	/* package */ static class CharSequenceArrayListBundler extends TypeAwareBundlerInternal<ArrayList<CharSequence>> {

		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			// The container must be ArrayList or a subclass, because putCharSequenceArrayList
			// takes an ArrayList; a subclass passes and get restores it as that subclass.
			return ArrayList.class.isAssignableFrom(type) && CharSequence.class.isAssignableFrom(itemType);
		}

		@Override
		public void put(final String key, final ArrayList<CharSequence> value, @NonNull final Bundle out) {
			// The list entry is written even when the list is null, but the class name only when
			// it is not. get then reads a null list and returns null without looking up the type
			// entry.
			out.putCharSequenceArrayList(key, value);
			if (value != null) {
				out.putString(getTypeKey(key), value.getClass().getName());
			}
		}

		@Nullable
		@Override
		public ArrayList<CharSequence> get(final String key, final Bundle bundle) {
			try {
				// Instead of returning the list read from the Bundle, the items are copied into a
				// new instance of the recorded class, so the result has the runtime class that put
				// recorded.
				final ArrayList<CharSequence> value = bundle.getCharSequenceArrayList(key);
				if (value != null) {
					// newInstance calls the recorded class's no-argument constructor. If that
					// fails or the type entry is missing, the catch below prints the error and the
					// method returns null.
					@SuppressWarnings("unchecked")
					final ArrayList<CharSequence> out =
							(ArrayList<CharSequence>) (Class.forName(bundle.getString(getTypeKey(key)))).newInstance();
					for (final CharSequence item : value) {
						out.add(item);
					}
					return out;
				}
			} catch (final Exception e) {
				e.printStackTrace();
			}
			return null;
		}
	}

	/**
	 * Bundler for ArrayList<String>
	 */
	/* package */ static class StringArrayListBundler extends TypeAwareBundlerInternal<ArrayList<String>> {

		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			return ArrayList.class.isAssignableFrom(type) && String.class.isAssignableFrom(itemType);
		}

		@Override
		public void put(final String key, final ArrayList<String> value, @NonNull final Bundle out) {
			// Same layout as the CharSequence list: the list under key, and its class name under
			// key#Type only for a non-null list.
			out.putStringArrayList(key, value);
			if (value != null) {
				out.putString(getTypeKey(key), value.getClass().getName());
			}
		}

		@Nullable
		@Override
		public ArrayList<String> get(final String key, final Bundle bundle) {
			try {
				// Items are copied one by one in order; if creating the target list fails, the
				// result is null, not the list read from the Bundle.
				final ArrayList<String> value = bundle.getStringArrayList(key);
				if (value != null) {
					@SuppressWarnings("unchecked")
					final ArrayList<String> out =
							(ArrayList<String>) (Class.forName(bundle.getString(getTypeKey(key)))).newInstance();
					for (final String item : value) {
						out.add(item);
					}
					return out;
				}
			} catch (final Exception e) {
				e.printStackTrace();
			}
			return null;
		}
	}

	/**
	 * Bundler for ArrayList<Integer>
	 */
	/* package */ static class IntArrayListBundler extends TypeAwareBundlerInternal<ArrayList<Integer>> {

		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			// Integer is final, so only an itemType of exactly Integer passes; the container may
			// be ArrayList or any subclass.
			return ArrayList.class.isAssignableFrom(type) && Integer.class.isAssignableFrom(itemType);
		}

		@Override
		public void put(final String key, final ArrayList<Integer> value, @NonNull final Bundle out) {
			out.putIntegerArrayList(key, value);
			if (value != null) {
				out.putString(getTypeKey(key), value.getClass().getName());
			}
		}

		@Nullable
		@Override
		public ArrayList<Integer> get(final String key, final Bundle bundle) {
			try {
				final ArrayList<Integer> value = bundle.getIntegerArrayList(key);
				if (value != null) {
					@SuppressWarnings("unchecked")
					final ArrayList<Integer> out = (ArrayList<Integer>) (Class.forName(bundle.getString(getTypeKey(key)))).newInstance();
					for (final Integer item : value) {
						out.add(item);
					}
					return out;
				}
			} catch (final Exception e) {
				e.printStackTrace();
			}
			return null;
		}
	}

	/**
	 * Bundler for SparseArray<Parcelable>
	 */
	/* package */ static class SparseParcelableArrayBundler extends TypeAwareBundlerInternal<SparseArray<Parcelable>> {

		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			return SparseArray.class.isAssignableFrom(type) && Parcelable.class.isAssignableFrom(itemType);
		}

		@Override
		public void put(final String key, final SparseArray<Parcelable> value, @NonNull final Bundle out) {
			out.putSparseParcelableArray(key, value);
			// As with the ArrayList bundlers, the class name is recorded only for a non-null
			// array, so the matching get can skip reflection for a null entry.
			if (value != null) {
				out.putString(getTypeKey(key), value.getClass().getName());
			}
		}

		@Nullable
		@Override
		public SparseArray<Parcelable> get(final String key, final Bundle bundle) {
			try {
				final SparseArray<Parcelable> value = bundle.getSparseParcelableArray(key);
				if (value != null) {
					@SuppressWarnings("unchecked")
					final SparseArray<Parcelable> out =
							(SparseArray<Parcelable>) (Class.forName(bundle.getString(getTypeKey(key)))).newInstance();
					// Iterates by position and copies by key. With entries at keys 3 and 7, i runs
					// 0 and 1, keyAt gives 3 and then 7, and each value is put at the same key in
					// the new array, so the gaps between keys stay.
					for (int i = 0; i < value.size(); i += 1) {
						final int index = value.keyAt(i);
						out.put(index, value.get(index));
					}
					return out;
				}
			} catch (final Exception e) {
				e.printStackTrace();
			}
			return null;
		}
	}

	/**
	 * Bundler for List<Parcelable>
	 */
	/* package */ static class ParcelableListBundler extends TypeAwareBundlerInternal<List<Parcelable>> {
		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			// Accepts any List, ArrayList included; ParcelableArrayListBundler also matches an
			// ArrayList of Parcelables, and the caller's order decides which one is used.
			return List.class.isAssignableFrom(type) && Parcelable.class.isAssignableFrom(itemType);
		}

		@Override
		public void put(final String key, final List<Parcelable> value, @NonNull final Bundle out) {
			if (value != null) {
				// The list is flattened into a Parcelable array of the list's size, so any List
				// implementation can be stored. A three-item LinkedList becomes a Parcelable[3],
				// with "java.util.LinkedList" under key#Type.
				out.putParcelableArray(key, value.toArray(new Parcelable[value.size()]));
				out.putString(getTypeKey(key), value.getClass().getName());
			} else {
				// A null list still writes a null entry under the key, so a later get reads null
				// and returns null.
				out.putParcelableArray(key, null);
			}
		}

		@Nullable
		@Override
		public List<Parcelable> get(final String key, final Bundle bundle) {
			try {
				final Parcelable[] value = bundle.getParcelableArray(key);
				if (value != null) {
					@SuppressWarnings("unchecked")
					final List<Parcelable> out = (List<Parcelable>) (Class.forName(bundle.getString(getTypeKey(key)))).newInstance();
					// Arrays.asList only wraps the array; addAll copies its elements into the new
					// list, which can then change size independently.
					out.addAll(Arrays.asList(value));
					return out;
				}
			} catch (final Exception e) {
				e.printStackTrace();
			}
			return null;
		}
	}

	/**
	 * Bundler for ArrayList<Parcelable>
	 */
	/* package */ static class ParcelableArrayListBundler extends TypeAwareBundlerInternal<ArrayList<Parcelable>> {

		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			return ArrayList.class.isAssignableFrom(type) && Parcelable.class.isAssignableFrom(itemType);
		}

		@Override
		public void put(final String key, final ArrayList<Parcelable> value, @NonNull final Bundle out) {
			out.putParcelableArrayList(key, value);
			if (value != null) {
				out.putString(getTypeKey(key), value.getClass().getName());
			}
		}

		@Nullable
		@Override
		public ArrayList<Parcelable> get(final String key, final Bundle bundle) {
			try {
				final ArrayList<Parcelable> value = bundle.getParcelableArrayList(key);
				if (value != null) {
					@SuppressWarnings("unchecked")
					final ArrayList<Parcelable> out = (ArrayList<Parcelable>) (Class.forName(bundle.getString(getTypeKey(key)))).newInstance();
					// addAll keeps the element order of the list read from the Bundle.
					out.addAll(value);
					return out;
				}
			} catch (final Exception e) {
				e.printStackTrace();
			}
			return null;
		}
	}

	/**
	 * Bundler for ObservableField<Parcelable>
	 */
	/* package */ static class ObservableFieldParcelableBundler extends TypeAwareBundlerInternal<ObservableField<Parcelable>> {
		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			// Matches ObservableField holders whose content type is Parcelable; only the content
			// is stored, and get creates a new holder.
			return ObservableField.class.isAssignableFrom(type) && Parcelable.class.isAssignableFrom(itemType);
		}

		@Override
		public void put(final String key, final ObservableField<Parcelable> value, @NonNull final Bundle out) {
			if (value != null) {
				// value.get() may be null. The class name is still recorded in that case, but get
				// treats null content like a null field and returns null.
				out.putParcelable(key, value.get());
				out.putString(getTypeKey(key), value.getClass().getName());
			} else {
				out.putParcelable(key, null);
			}
		}

		@Nullable
		@Override
		public ObservableField<Parcelable> get(final String key, final Bundle bundle) {
			try {
				final Parcelable value = bundle.getParcelable(key);
				// Null content, a null field and a missing key all give null here, not an empty
				// ObservableField.
				if (value != null) {
					@SuppressWarnings("unchecked")
					final ObservableField<Parcelable> out =
							(ObservableField<Parcelable>) (Class.forName(bundle.getString(getTypeKey(key)))).newInstance();
					// The holder comes from the recorded class's no-argument constructor and then
					// receives the value; only the content carries over to the new holder.
					out.set(value);
					return out;
				}
			} catch (final Exception e) {
				e.printStackTrace();
			}
			return null;
		}
	}

	/**
	 * Bundler for ObservableField<String>
	 */
	/* package */ static class ObservableFieldStringBundler extends TypeAwareBundlerInternal<ObservableField<String>> {
		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			return ObservableField.class.isAssignableFrom(type) && String.class.isAssignableFrom(itemType);
		}

		@Override
		public void put(final String key, final ObservableField<String> value, @NonNull final Bundle out) {
			if (value != null) {
				// Same scheme as the Parcelable field: the String content goes under key and the
				// holder class under key#Type.
				out.putString(key, value.get());
				out.putString(getTypeKey(key), value.getClass().getName());
			} else {
				out.putString(key, null);
			}
		}

		@Nullable
		@Override
		public ObservableField<String> get(final String key, final Bundle bundle) {
			try {
				final String value = bundle.getString(key);
				// Only null content is skipped; any non-null String is restored into a new holder
				// of the recorded class.
				if (value != null) {
					@SuppressWarnings("unchecked")
					final ObservableField<String> out = (ObservableField<String>) (Class.forName(bundle.getString(getTypeKey(key)))).newInstance();
					out.set(value);
					return out;
				}
			} catch (final Exception e) {
				e.printStackTrace();
			}
			return null;
		}
	}

	/**
	 * Bundler for Parcelable[]
	 */
	/* package */ static class ParcelableArrayBundler extends TypeAwareBundlerInternal<Parcelable[]> {
		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			// An array type of a specific Parcelable class also passes this test; get still
			// returns whatever getParcelableArray reads for the key.
			return Parcelable[].class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final Parcelable[] value, @NonNull final Bundle out) {
			out.putParcelableArray(key, value);
		}

		@Nullable
		@Override
		public Parcelable[] get(final String key, final Bundle bundle) {
			return bundle.getParcelableArray(key);
		}
	}

	/**
	 * Bundler for SizeF
	 * (Only on Lollipop+)
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	/* package */ static class SizeFBundler extends TypeAwareBundlerInternal<SizeF> {

		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			// The runtime check makes this bundler match nothing on devices below Lollipop, where
			// SizeF, putSizeF and getSizeF are not available.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				return SizeF.class.isAssignableFrom(type);
			}
			return false;
		}

		@Override
		public void put(final String key, final SizeF value, @NonNull final Bundle out) {
			out.putSizeF(key, value);
		}

		@Nullable
		@Override
		public SizeF get(final String key, final Bundle bundle) {
			return bundle.getSizeF(key);
		}
	}

	/**
	 * Bundler for Size
	 * (Only on Lollipop+)
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	/* package */ static class SizeBundler extends TypeAwareBundlerInternal<Size> {

		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			// Same guard as SizeFBundler: below Lollipop this returns false for every type, so put
			// and get are never chosen there.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				return Size.class.isAssignableFrom(type);
			}
			return false;
		}

		@Override
		public void put(final String key, final Size value, @NonNull final Bundle out) {
			out.putSize(key, value);
		}

		@Nullable
		@Override
		public Size get(final String key, final Bundle bundle) {
			return bundle.getSize(key);
		}
	}

	/**
	 * Bundler for Parcelable
	 */
	/* package */ static class ParcelableBundler extends TypeAwareBundlerInternal<Parcelable> {

		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			// Matches every Parcelable type, including Bundle and Parcelable containers that more
			// specific bundlers handle; the caller's order decides which bundler is used.
			return Parcelable.class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final Parcelable value, @NonNull final Bundle out) {
			out.putParcelable(key, value);
		}

		@Nullable
		@Override
		public Parcelable get(final String key, final Bundle bundle) {
			return bundle.getParcelable(key);
		}
	}

	/**
	 * Bundler for String
	 */
	/* package */ static class StringBundler extends TypeAwareBundlerInternal<String> {
		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			// String is final, so only String itself passes; CharSequenceBundler's test accepts
			// String as well.
			return String.class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final String value, @NonNull final Bundle out) {
			out.putString(key, value);
		}

		@Nullable
		@Override
		public String get(final String key, final Bundle bundle) {
			return bundle.getString(key);
		}
	}

	/**
	 * Bundler for CharSequence
	 */
	/* package */ static class CharSequenceBundler extends TypeAwareBundlerInternal<CharSequence> {
		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			return CharSequence.class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final CharSequence value, @NonNull final Bundle out) {
			out.putCharSequence(key, value);
		}

		@Nullable
		@Override
		public CharSequence get(final String key, final Bundle bundle) {
			return bundle.getCharSequence(key);
		}
	}

	/**
	 * Bundler for int
	 */
	/* package */ static class IntBundler extends TypeAwareBundlerInternal<Integer> {
		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			// Both the boxed and the primitive class are accepted, because a field declared int
			// reports int.class, which Integer.class.isAssignableFrom does not accept.
			return Integer.class.isAssignableFrom(type) || int.class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final Integer value, @NonNull final Bundle out) {
			// The Integer is unboxed here, so value must be non-null; unboxing null throws
			// NullPointerException.
			out.putInt(key, value);
		}

		@Nullable
		@Override
		public Integer get(final String key, final Bundle bundle) {
			// A missing key reads as 0, so this never returns null even though it is marked
			// Nullable.
			return bundle.getInt(key);
		}
	}

	/**
	 * Bundler for long
	 */
	/* package */ static class LongBundler extends TypeAwareBundlerInternal<Long> {
		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			return Long.class.isAssignableFrom(type) || long.class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final Long value, @NonNull final Bundle out) {
			// Unboxed like the other primitives, so value must be non-null.
			out.putLong(key, value);
		}

		@Nullable
		@Override
		public Long get(final String key, final Bundle bundle) {
			// A missing key reads as 0L.
			return bundle.getLong(key);
		}
	}

	/**
	 * Bundler for double
	 */
	/* package */ static class DoubleBundler extends TypeAwareBundlerInternal<Double> {
		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			return Double.class.isAssignableFrom(type) || double.class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final Double value, @NonNull final Bundle out) {
			out.putDouble(key, value);
		}

		@Nullable
		@Override
		public Double get(final String key, final Bundle bundle) {
			return bundle.getDouble(key);
		}
	}

	/**
	 * Bundler for boolean
	 */
	/* package */ static class BooleanBundler extends TypeAwareBundlerInternal<Boolean> {
		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			return Boolean.class.isAssignableFrom(type) || boolean.class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final Boolean value, @NonNull final Bundle out) {
			// Unboxed, so a null Boolean throws NullPointerException here.
			out.putBoolean(key, value);
		}

		@Nullable
		@Override
		public Boolean get(final String key, final Bundle bundle) {
			// A missing key reads as false.
			return bundle.getBoolean(key);
		}
	}

	/**
	 * Bundler for float
	 */
	/* package */ static class FloatBundler extends TypeAwareBundlerInternal<Float> {
		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			return Float.class.isAssignableFrom(type) || float.class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final Float value, @NonNull final Bundle out) {
			out.putFloat(key, value);
		}

		@Nullable
		@Override
		public Float get(final String key, final Bundle bundle) {
			return bundle.getFloat(key);
		}
	}

	/**
	 * Bundler for short
	 */
	/* package */ static class ShortBundler extends TypeAwareBundlerInternal<Short> {
		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			return Short.class.isAssignableFrom(type) || short.class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final Short value, @NonNull final Bundle out) {
			out.putShort(key, value);
		}

		@Nullable
		@Override
		public Short get(final String key, final Bundle bundle) {
			return bundle.getShort(key);
		}
	}

	/**
	 * Bundler for char
	 */
	/* package */ static class CharBundler extends TypeAwareBundlerInternal<Character> {
		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			return Character.class.isAssignableFrom(type) || char.class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final Character value, @NonNull final Bundle out) {
			out.putChar(key, value);
		}

		@Nullable
		@Override
		public Character get(final String key, final Bundle bundle) {
			// A missing key reads as the char with code 0.
			return bundle.getChar(key);
		}
	}

	/**
	 * Bundler for byte
	 */
	/* package */ static class ByteBundler extends TypeAwareBundlerInternal<Byte> {
		@Override
		boolean isApplicableForType(final Class<?> type, final Class<?> itemType) {
			return Byte.class.isAssignableFrom(type) || byte.class.isAssignableFrom(type);
		}

		@Override
		public void put(final String key, final Byte value, @NonNull final Bundle out) {
			out.putByte(key, value);
		}

		@Nullable
		@Override
		public Byte get(final String key, final Bundle bundle) {
			// A missing key reads as 0. As with the other boxed primitives, the result is never
			// null.
			return bundle.getByte(key);
		}
	}
}
