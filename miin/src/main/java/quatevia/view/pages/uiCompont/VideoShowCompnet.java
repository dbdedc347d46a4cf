/*
 * A component whose only member is a constructor handing the request, response and writer to
 * ArticleListComponet. Any behaviour it has is inherited from that class.
 */
package quatevia.view.pages.uiCompont;

import com.galvano.miin.eventweb.page.WebComponentInterface;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

public class VideoShowCompnet extends ArticleListComponet implements WebComponentInterface{

	public VideoShowCompnet(HttpServletRequest request,
			HttpServletResponse response, JspWriter out) {
		super(request, response, out);
	}

}
