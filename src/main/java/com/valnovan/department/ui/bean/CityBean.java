/*
 * Models a three-level region tree. The top entry holds a code, a name and ChildrenBeanA children;
 * each ChildrenBeanA holds ChildrenBeanB children, and each ChildrenBeanB holds ChildrenBeanC
 * leaves, which have only code and name. Codes are kept as strings, as in the twelve-digit
 * samples.
 */
package com.valnovan.department.ui.bean;

import java.util.List;

public class CityBean {

    /**
     * code : 110000000000
     * name : 北京市
     * children : [{"code":"110100000000","name":"北京市","children":[{"code":"110101000000","name":"东城区"},{"code":"110102000000","name":"西城区"},{"code":"110105000000","name":"朝阳区"},{"code":"110106000000","name":"丰台区"},{"code":"110107000000","name":"石景山区"},{"code":"110108000000","name":"海淀区"},{"code":"110109000000","name":"门头沟区"},{"code":"110111000000","name":"房山区"},{"code":"110112000000","name":"通州区"},{"code":"110113000000","name":"顺义区"},{"code":"110114000000","name":"昌平区"},{"code":"110115000000","name":"大兴区"},{"code":"110116000000","name":"怀柔区"},{"code":"110117000000","name":"平谷区"},{"code":"110118000000","name":"密云区"},{"code":"110119000000","name":"延庆区"}]}]
     */
    public String code;
    public String name;
    /**
     * Each element is a ChildrenBeanA, which repeats the same code and name pair one level down.
     */
    public List<ChildrenBeanA> children;

    public static class ChildrenBeanA {
        /**
         * code : 110100000000
         * name : 北京市
         * children : [{"code":"110101000000","name":"东城区"},{"code":"110102000000","name":"西城区"},{"code":"110105000000","name":"朝阳区"},{"code":"110106000000","name":"丰台区"},{"code":"110107000000","name":"石景山区"},{"code":"110108000000","name":"海淀区"},{"code":"110109000000","name":"门头沟区"},{"code":"110111000000","name":"房山区"},{"code":"110112000000","name":"通州区"},{"code":"110113000000","name":"顺义区"},{"code":"110114000000","name":"昌平区"},{"code":"110115000000","name":"大兴区"},{"code":"110116000000","name":"怀柔区"},{"code":"110117000000","name":"平谷区"},{"code":"110118000000","name":"密云区"},{"code":"110119000000","name":"延庆区"}]
         */
        public String code;
        public String name;
        public List<ChildrenBeanB> children;

        /**
         * The sample for this level has no children key; when the data leaves it unset, children
         * keeps its default null, so walk it with a null check.
         */
        public static class ChildrenBeanB {
            /**
             * code : 110101000000
             * name : 东城区
             */
            public String code;
            public String name;
            public List<ChildrenBeanC> children;

            /**
             * Leaf level: it declares no children list, so the tree ends here.
             */
            public static class ChildrenBeanC {
                public String code;
                public String name;
            }

        }
    }
}
