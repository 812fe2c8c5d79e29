package de.renvivex.mvplib.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field of a presenter that is kept in the saved instance state:
 * {@link de.renvivex.mvplib.presenter.MVPPresenter#onSaveInstanceState(android.os.Bundle)} writes it and
 * {@link de.renvivex.mvplib.presenter.MVPPresenter#onRestoreInstance(android.os.Bundle)} sets it again
 * when the host is recreated.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MVPIncludeToState {
}
