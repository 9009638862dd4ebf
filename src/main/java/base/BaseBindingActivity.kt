package base

import androidx.databinding.ViewDataBinding

/** The same base activity as [BaseActivity]: the callers use both names for one contract (layoutId, binding). */
typealias BaseBindingActivity<B> = BaseActivity<B>

/** The same base activity as [BaseActivity]. */
typealias BindingActivity<B> = BaseActivity<B>
