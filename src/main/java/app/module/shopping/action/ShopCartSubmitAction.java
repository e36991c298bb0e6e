/*
 * Holds captured arguments as an AspectJ around-closure whose run opens the order submit screen
 * with a context and two strings.
 */
package app.module.shopping.action;

import android.content.Context;

import com.weltezo.app.module.shopping.activity.ShopCartSubmitActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShopCartSubmitAction extends AroundClosure {
   public ShopCartSubmitAction(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Only the stored state is read; run always returns null.
      ShopCartSubmitActivity.start((Context)state[0], (String)state[1], (String)state[2]);
      return null;
   }
}
