/*
 * Holds captured arguments as an AspectJ around-closure whose run hands a click back to the
 * fragment's static click handler.
 */
package app.module.technician.shop;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShopFragmentClickAction extends AroundClosure {
   public ShopFragmentClickAction(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The join point in slot 2 is passed along with the fragment and view.
      ShopFragment.handleViewClick((ShopFragment)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
