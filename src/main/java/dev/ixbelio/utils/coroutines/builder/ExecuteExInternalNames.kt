package dev.ixbelio.utils.coroutines.builder

/**
 * The timeout bodies of the internal executor under the names their callbacks use.
 */
typealias ExecuteExInternalWithTimeout2<T> = ExecuteExInternalExecuteExInternalInlinedWithTimeoutClosure2

typealias ExecuteExInternalWithTimeout3<T> = ExecuteExInternalExecuteExInternalInlinedWithTimeoutClosure3<T>

/**
 * The timeout body of [withContextEx] under the name its callbacks use.
 */
typealias WithContextExExecuteExInternal = WithContextExWithContextExInvokeSuspendInlinedExecuteExInternalClosure4x1<*>
