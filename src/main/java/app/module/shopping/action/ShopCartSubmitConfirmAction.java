/*
 * Holds captured arguments as an AspectJ around-closure whose run starts the submit screen from an
 * ActivityHost and passes on a submit listener.
 */
package app.module.shopping.action;

import com.weltezo.app.module.shopping.activity.ShopCartSubmitActivity;

import com.weltezo.core.base.ActivityHost;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShopCartSubmitConfirmAction extends AroundClosure {
   public ShopCartSubmitConfirmAction(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Uses the host-and-listener overload of start, so the array must carry four slots in this
      // order.
      ShopCartSubmitActivity.start((ActivityHost)state[0], (String)state[1], (String)state[2], (ShopCartSubmitActivity.OnSubmitOrderListener)state[3]);
      return null;
   }
}
