/*
 * Parses a unified-order XML response into a ResponseUnifiedorderBean with the JDK DOM parser.
 * parseUnifiedorder turns off DOCTYPE and external entities where the parser supports that, parses
 * the stream, and copies the text of nine known child elements of the root into the bean fields of
 * the same names. Any failure goes through rethrow, which lets checked exceptions leave without a
 * throws clause.
 */
package app.live.obj.com.xml.parse;

import app.live.obj.com.bean.pay.ResponseUnifiedorderBean;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 处理微信API请求响应数据的xml
 */

public class ResponseXmlParser{

    /**
     * 解析统一下单接口返回的xml，解析失败时原样抛出异常
     */
    public static ResponseUnifiedorderBean parseUnifiedorder(InputStream inputStream){
        ResponseUnifiedorderBean responseUnifiedorderBean = null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            //禁止DOCTYPE和外部实体，防止XXE
            setFeatureIfSupported(factory, "http://apache.org/xml/features/disallow-doctype-decl", true);
            setFeatureIfSupported(factory, "http://xml.org/sax/features/external-general-entities", false);
            setFeatureIfSupported(factory, "http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document dom = builder.parse(inputStream);
            Element root = dom.getDocumentElement();
            // The outer loop runs exactly once, so each call creates one bean, and that bean is
            // non-null whenever parsing succeeds.
            for(int i=0;i<1;i++){
                responseUnifiedorderBean = new ResponseUnifiedorderBean();
                // Only direct children of the root are read; text and whitespace nodes among them
                // fail the instanceof check, and deeper nesting is ignored.
                NodeList items = root.getChildNodes();
                for(int j = 0; j < items.getLength(); j++) {
                    Node item = items.item(j);
                    if(item instanceof Element) {
                        Element element = (Element)item;
                        if (element.getNodeType()==Element.ELEMENT_NODE){
                            // Each value is the first child's node value, which for text or CDATA
                            // content is the string itself. An empty element has no child, so
                            // getFirstChild returns null and the NullPointerException leaves
                            // through rethrow. A repeated tag overwrites the earlier value, and
                            // unknown tags are skipped.
                            if ("return_code".equals(element.getNodeName())){
                                responseUnifiedorderBean.return_code = element.getFirstChild().getNodeValue();
                            }else if ("return_msg".equals(element.getNodeName())){
                                responseUnifiedorderBean.return_msg = element.getFirstChild().getNodeValue();
                            }else if ("appid".equals(element.getNodeName())){
                                responseUnifiedorderBean.appid = element.getFirstChild().getNodeValue();
                            }else if ("mch_id".equals(element.getNodeName())){
                                responseUnifiedorderBean.mch_id = element.getFirstChild().getNodeValue();
                            }else if ("nonce_str".equals(element.getNodeName())){
                                responseUnifiedorderBean.nonce_str = element.getFirstChild().getNodeValue();
                            }else if ("sign".equals(element.getNodeName())){
                                responseUnifiedorderBean.sign = element.getFirstChild().getNodeValue();
                            }else if ("result_code".equals(element.getNodeName())){
                                responseUnifiedorderBean.result_code = element.getFirstChild().getNodeValue();
                            }else if ("prepay_id".equals(element.getNodeName())){
                                responseUnifiedorderBean.prepay_id = element.getFirstChild().getNodeValue();
                            }else if ("trade_type".equals(element.getNodeName())){
                                responseUnifiedorderBean.trade_type = element.getFirstChild().getNodeValue();
                            }
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Catching Throwable sends parser, IO and runtime errors down one path; rethrow passes
            // on the same object, not a wrapper.
            throw rethrow(t);
        }
        // Tags missing from the response leave their fields null.
        return responseUnifiedorderBean;
    }

    //当前解析器不支持该特性时忽略
    private static void setFeatureIfSupported(DocumentBuilderFactory factory, String feature, boolean value) {
        try {
            // A ParserConfigurationException means the parser lacks this feature; the factory
            // keeps its default for it and parsing goes on.
            factory.setFeature(feature, value);
        } catch (ParserConfigurationException ignored) {
        }
    }

    //不声明受检异常，原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable is
        // thrown unchanged; the declared RuntimeException return type lets callers write throw
        // rethrow(t) to end the path for the compiler.
        throw (T) thrown;
    }
}
