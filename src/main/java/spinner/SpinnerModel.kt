package spinner

import java.io.Serializable

/** One row of [SpinnerDialogFragment]: the text shown and the object it stands for. */
class SpinnerModel<T>(val label: String, val data: T) : Serializable
